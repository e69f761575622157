/*
 * Holds a value produced by a Callback: the first getValue runs the callback and stores its
 * result, and later calls return the stored result. isEnabled reports whether that has happened.
 * The private UNSET sentinel marks "not yet computed", so a null result still counts as computed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Computes the value once, under the given lock (itself where none is given). */
public final class SynchronizedLazyImpl<T> implements ValueSource<T> {
    private static final Object UNSET = new Object();
    private Callback<? extends T> initializer;
    private volatile Object value = UNSET;
    private final Object lock;

    public SynchronizedLazyImpl(Callback<? extends T> initializer, Object lock) {
        this.initializer = initializer;
        this.lock = lock == null ? this : lock;
    }

    public SynchronizedLazyImpl(Callback<? extends T> initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask drops the given lock, so the constructor above falls back to locking
        // on this object.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        // The unlocked read skips the lock once a value is set. The second check inside stops a
        // thread that waited on the lock from running the initializer again.
        if (value == UNSET) {
            synchronized (lock) {
                if (value == UNSET) {
                    value = initializer.invoke();
                    // Releasing the callback after its single run lets whatever it references be
                    // collected.
                    initializer = null;
                }
            }
        }
        return (T) value;
    }

    @Override
    public boolean isEnabled() {
        return value != UNSET;
    }
}
