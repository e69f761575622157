/*
 * Works like SynchronizedLazyImpl but takes no lock: getValue runs the callback on the first call
 * and stores the result, null included.
 */
package unnamed;

/** Computes the value once, for use from one thread only. */
public final class UnsafeLazyImpl<T> implements ValueSource<T> {
    private static final Object UNSET = new Object();
    private final Callback<? extends T> initializer;
    private Object value = UNSET;

    public UnsafeLazyImpl(Callback<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        // Nothing guards this check, so two threads arriving before the first store may both run
        // the callback.
        if (value == UNSET) {
            value = initializer.invoke();
        }
        return (T) value;
    }

    @Override
    public boolean isEnabled() {
        return value != UNSET;
    }
}
