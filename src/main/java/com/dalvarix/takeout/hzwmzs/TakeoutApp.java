/*
 * Holds the process-wide application context and starts app-level services when each process is
 * created. onCreate first stores the Application in a not-null delegate through Companion, then
 * initializes MMKV, gives processes other than the main one a separate WebView data directory on
 * Android P and up, and runs ConfigSetup with a callback that fills a ConfigBuilder with Umeng
 * settings and defaults. The Umeng analytics SDK is then started through initThird only when a
 * stored boolean flag reads true.
 */
package com.dalvarix.takeout.hzwmzs;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import unnamed.ConfigBuilder;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KProperty;
import unnamed.ConfigSetup;
import unnamed.VoidResult;
import unnamed.Defaults;
import unnamed.UmengConfigurer;
import unnamed.StringDecryptor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import unnamed.AppChannel;
import unnamed.SettingsStore;
import unnamed.ProcessUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;

@Metadata(d1 = "", d2 = {"Lcom/dalvarix/takeout/hzwmzs/TakeoutApp;", "Landroid/app/Application;", "()V", "initThird", "", "onCreate", "Companion", ""}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class TakeoutApp extends Application {
    @NotNull
    public static final Companion companion = new Companion(null);
    // Delegates.notNull throws IllegalStateException when read before a value is set, so
    // Companion.getContext fails until onCreate has called setContext.
    @NotNull
    public static final ReadWriteProperty<Object, Context> contextProvider = Delegates.INSTANCE.notNull();

    public static final ReadWriteProperty getContextProvider() {
        return contextProvider;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before every other step so that any code reached from the later steps can
        // already read the context.
        companion.setContext(this);
        MMKV.initialize(this);
        // Processes other than the main one get their own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtils.INSTANCE.getProcessName(this);
            if (!getPackageName().equals(processName)) {
                // Since Android P, processes of one app may not share a WebView data directory,
                // and this call must happen before that process creates any WebView.
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Kotlin-style one-argument lambda handed to ConfigSetup; invoke casts its argument to
        // ConfigBuilder, configures it and returns VoidResult.INSTANCE as its empty result.
        final class ConfigureAction extends Lambda implements Function1 {
            public ConfigureAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                configure((ConfigBuilder) o);
                return VoidResult.INSTANCE;
            }

            public final void configure(@NotNull ConfigBuilder configBuilder) {
                UmengConfigurer.apply(configBuilder, TakeoutApp.this);
                // Defaults are set after the Umeng settings have been applied to the same builder.
                configBuilder.setDefaults(Defaults.create());
            }
        }
        ConfigSetup.setup(new ConfigureAction());
        // Third-party SDKs start only when the stored flag is set
        if (SettingsStore.INSTANCE.getBoolean(StringDecryptor.decrypt(new byte[]{}, 186))) {
            initThird();
        }
    }

    public final void initThird() {
        // preInit is called before init, and both calls pass the same channel from AppChannel.
        UMConfigure.preInit(this, HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 186), AppChannel.INSTANCE.getChannel(this));
        // Device type 1 is UMConfigure's phone type; the push secret is passed as an empty string.
        UMConfigure.init(this, StringDecryptor.decrypt(new byte[]{}, 164), AppChannel.INSTANCE.getChannel(this), 1, "");
        // AUTO lets the SDK record Activity pages without manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
    }

    public static final class Companion {
        // Property reference used by the delegated context property
        public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Companion.class, StringDecryptor.decrypt(new byte[]{}, 225), HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 75), 0))};

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void setContext(@NotNull Context context) {
            // The property reference in delegates[0] is passed along with the value, as the
            // delegate's setValue requires.
            TakeoutApp.getContextProvider().setValue(this, delegates[0], context);
        }

        @NotNull
        public final Context getContext() {
            // Throws IllegalStateException if called before TakeoutApp.onCreate has run
            // setContext.
            return (Context) TakeoutApp.getContextProvider().getValue(this, delegates[0]);
        }
    }
}
