/*
 * Builds lazily computed values behind the ValueSource type, picking an implementation by Kotlin's
 * LazyThreadSafetyMode. Each factory first rejects a null initializer through
 * Intrinsics.checkNotNullParameter, then wraps the callback without calling it. lazy and
 * lazyWithLock always produce SynchronizedLazyImpl, while lazyWithMode can also produce the
 * publication-based or unsynchronized variants.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LazyKt {
    @NotNull
    public static final <T> ValueSource<T> lazyWithMode(@NotNull LazyThreadSafetyMode lazyThreadSafetyMode, @NotNull Callback<? extends T> callback) {
        Intrinsics.checkNotNullParameter(lazyThreadSafetyMode, "mode");
        Intrinsics.checkNotNullParameter(callback, "initializer");
        ValueSource<T> lazyImpl;
        // Every enum constant has its own case; default only throws NoWhenBranchMatchedException
        // if a mode outside these three arrives.
        switch (lazyThreadSafetyMode) {
            case SYNCHRONIZED:
                lazyImpl = new SynchronizedLazyImpl(callback, null, 2, null);
                break;
            case PUBLICATION:
                lazyImpl = new SafePublicationLazyImpl(callback);
                break;
            case NONE:
                lazyImpl = new UnsafeLazyImpl(callback);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return lazyImpl;
    }
    @NotNull
    public static final <T> ValueSource<T> lazy(@NotNull Callback<? extends T> callback) {
        Intrinsics.checkNotNullParameter(callback, "initializer");
        return new SynchronizedLazyImpl(callback, null, 2, null);
    }

    @NotNull
    public static final <T> ValueSource<T> lazyWithLock(@Nullable Object obj, @NotNull Callback<? extends T> callback) {
        Intrinsics.checkNotNullParameter(callback, "initializer");
        // Unlike lazy, this passes obj straight through, and obj may be null.
        return new SynchronizedLazyImpl(callback, obj);
    }
}
