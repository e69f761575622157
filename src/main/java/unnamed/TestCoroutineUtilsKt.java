/*
 * Runs a test body against a TestCoroutineContext, then fails with an AssertionError if the
 * context recorded any exception other than a CancellationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TestCoroutineUtilsKt {
    /**
     * Kotlin default-argument bridge: bit 1 of the mask means the caller omitted the context, so a
     * fresh one is built. The final parameter is unused.
     */
    public static void runBlockingTest$default(TestCoroutineContext testContext, Function1 testBody, int i, Object obj) {
        if ((i & 1) != 0) {
            testContext = new TestCoroutineContext(null, 1, null);
        }
        runBlockingTest(testContext, testBody);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "This API has been deprecated to integrate with Structured Concurrency.", replaceWith = @ReplaceWith(expression = "testContext.runBlockingTest(testBody)", imports = {"kotlin.coroutines.test"}))
    public static final void runBlockingTest(@NotNull TestCoroutineContext testContext, @NotNull Function1<? super TestCoroutineContext, VoidResult> testBody) {
        // The body runs to completion before the recorded exceptions are read, so only failures
        // captured during it are checked.
        testBody.invoke(testContext);
        List<Throwable> exceptions = testContext.getExceptions();
        // Fails when any recorded exception is not a cancellation
        boolean allCancelled = true;
        // An empty list skips the loop and passes. Otherwise the scan stops at the first exception
        // that is not a cancellation.
        if (!(exceptions instanceof Collection) || !exceptions.isEmpty()) {
            Iterator<Throwable> it = exceptions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!(it.next() instanceof CancellationException)) {
                    allCancelled = false;
                    break;
                }
            }
        }
        if (!allCancelled) {
            // The message includes the whole recorded list, cancellations included.
            throw new AssertionError(Intrinsics.stringPlus("Coroutine encountered unhandled exceptions:\n", testContext.getExceptions()));
        }
    }
}
