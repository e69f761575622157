package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Computes the value without a lock: threads may race, the first value stored is the one every caller gets. */
public final class SafePublicationLazyImpl<T> implements ValueSource<T> {
    private static final Object UNSET = new Object();
    private final Callback<? extends T> initializer;
    private final AtomicReference<Object> value = new AtomicReference<>(UNSET);

    public SafePublicationLazyImpl(Callback<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        if (value.get() == UNSET) {
            value.compareAndSet(UNSET, initializer.invoke());
        }
        return (T) value.get();
    }

    @Override
    public boolean isEnabled() {
        return value.get() != UNSET;
    }
}
