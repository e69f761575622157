/*
 * Interface of a continuation: resume and tryResume take a value or descriptor and return an
 * Object, resumeWithException takes an error, and context yields its Completion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalApi
public interface CancellableContinuation<R> {
    @Nullable
    Object resume(@Nullable OperationQueue.PendingOperation value);

    boolean isActive();

    boolean isCancelled();

    void invokeOnCancellation(@NotNull CancelHandler onCancellation);

    @Nullable
    Object tryResume(@NotNull ResumeDescriptor result);

    void resumeWithException(@NotNull Throwable exception);

    @NotNull
    Completion<R> context();
}
