/*
 * An interface for checking whether work is active, reading a count, cancelling pending work, and
 * awaiting an update through a continuation callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TaskController {
    boolean isActive();

    void cancelPending();

    @Nullable Object awaitUpdate(@NotNull ResultCallback<? super VoidResult> continuation);

    int getCount();
}
