package unnamed;

import android.content.Context;

public final class UmengConfigurer {
    // Puts the analytics channel into the configuration.
    public static void apply(ConfigBuilder builder, Context context) {
        builder.setChannel(AppChannel.INSTANCE.getChannel(context));
    }
}
