package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds the app's configuration once at start and keeps it. */
public final class ConfigSetup {
    public static ConfigBuilder config;

    public static ConfigBuilder setup(Function1<? super ConfigBuilder, ?> block) {
        ConfigBuilder builder = new ConfigBuilder();
        block.invoke(builder);
        config = builder;
        return builder;
    }
}
