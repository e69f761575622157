/*
 * Singleton factory whose invoke builds a new TopCategoryAdapter on each call; TopicsFragment
 * passes its instance to LazyKt.lazy for its top-category adapter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TopAdapterFactory extends BaseLambda<TopCategoryAdapter> implements Callback<TopCategoryAdapter> {
    public static final TopAdapterFactory instance = new TopAdapterFactory();

    public TopAdapterFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final TopCategoryAdapter invoke() {
        return new TopCategoryAdapter();
    }
}
