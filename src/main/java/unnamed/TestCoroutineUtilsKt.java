package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class TestCoroutineUtilsKt {
    public static void runBlockingTest$default(j93 testContext, ok2 testBody, int i, Object obj) {
        if ((i & 1) != 0) {
            testContext = new j93(null, 1, null);
        }
        runBlockingTest(testContext, testBody);
    }

    @e82(level = g82.ERROR, message = "This API has been deprecated to integrate with Structured Concurrency.", replaceWith = @v92(expression = "testContext.runBlockingTest(testBody)", imports = {"kotlin.coroutines.test"}))
    public static final void runBlockingTest(@bh3 j93 testContext, @bh3 ok2<? super j93, VoidResult> testBody) {
        testBody.invoke(testContext);
        List<Throwable> exceptions = testContext.ሀምዶምዶዶምም();
        // Fails when any recorded exception is not a cancellation
        boolean allCancelled = true;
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
            throw new AssertionError(mm2.ዶዊዶሀምምዊ("Coroutine encountered unhandled exceptions:\n", testContext.ሀምዶምዶዶምም()));
        }
    }
}
