/*
 * Singleton factory whose invoke builds a new HotItemAdapter on each call; TopicsFragment passes
 * its instance to LazyKt.lazy to supply the hot-item adapter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HotAdapterFactory extends BaseLambda<HotItemAdapter> implements Callback<HotItemAdapter> {
    public static final HotAdapterFactory instance = new HotAdapterFactory();

    public HotAdapterFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final HotItemAdapter invoke() {
        return new HotItemAdapter();
    }
}
