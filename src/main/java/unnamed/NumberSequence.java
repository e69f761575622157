/*
 * Hands out increasing long numbers by atomically incrementing one volatile field through a static
 * field updater shared by all instances.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class NumberSequence {
    public static final AtomicLongFieldUpdater<NumberSequence> NUMBER_UPDATER;

    @NeverNull
    public volatile long number = 1;

    public final long nextNumber() {
        // The field starts at 1, so the first call returns 2.
        return NUMBER_UPDATER.incrementAndGet(this);
    }

    static {
        AtomicLongFieldUpdater<NumberSequence> updater = AtomicLongFieldUpdater.newUpdater(NumberSequence.class, "number");
        NUMBER_UPDATER = updater;
    }
}
