/*
 * Routes URLs for an Android app, either launching them through an Intent or loading them in a
 * WebView. handleUrl is the entry point: isIntentUrl matches the URL against fixed substrings and
 * chooses launchUrl or loadInWebView. The WebViewClient installed by loadInWebView sends later
 * navigations back through the same check, via the static dispatchUrl and shouldIntercept helpers.
 * launchUrl starts an activity only when isAppInstalled succeeds, and otherwise goes to
 * handleAppMissing. Failures are mostly swallowed, so callers get no exception.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * URL路由器，负责处理URL跳转
 */
public final class UrlRouter {
    @NotNull
    public final Context context;

    public UrlRouter(@NotNull Context context) {
        // A null context throws here, before any field is set.
        Intrinsics.checkNotNullParameter(context, StringDecryptor.decrypt(new byte[]{}, 29));
        this.context = context;
    }

    // Static entry points used by the WebViewClient below.
    public static final void dispatchUrl(UrlRouter router, String url) {
        // Only forwards to the private launchUrl, giving the anonymous WebViewClient a call path
        // through an explicit router reference.
        router.launchUrl(url);
    }

    public static final boolean shouldIntercept(UrlRouter router, String url) {
        return router.isIntentUrl(url);
    }

    /**
     * Handle webpage URL.
     * 动态决定使用 Intent 还是 WebView 加载
     *
     * @param webView The WebView involved in the operation
     * @param url     The URL to process
     */
    public final void handleUrl(@NotNull WebView webView, @NotNull String url) {
        Intrinsics.checkNotNullParameter(webView, HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 149));
        Intrinsics.checkNotNullParameter(url, StringDecryptor.decrypt(new byte[]{}, 120));
        // Any exception from routing or loading ends in a short toast instead of reaching the
        // caller.
        try {
            if (isIntentUrl(url)) {
                launchUrl(url);
            } else {
                loadInWebView(webView, url);
            }
        } catch (Exception e) {
            ToastUtils.showShort(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 60));
        }
    }

    /**
     * Checks if URL is an Intent URL.
     */
    private boolean isIntentUrl(String str) {
        // True if the URL contains any of five fixed substrings; Kotlin's contains defaults to a
        // case-sensitive match, so differently cased URLs fall through to the WebView.
        return StringsKt.contains$default(str, HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 38), false, 2, null) ||
                StringsKt.contains$default(str, HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 254), false, 2, null) ||
                StringsKt.contains$default(str, HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 188), false, 2, null) ||
                StringsKt.contains$default(str, StringDecryptor.decrypt(new byte[]{}, 29), false, 2, null) ||
                StringsKt.contains$default(str, StringDecryptor.decrypt(new byte[]{}, 105), false, 2, null);
    }

    /**
     * Loads URL in WebView.
     */
    private void loadInWebView(WebView webView, String str) {
        // launchUrl's fallback passes null, so that path loads nothing.
        if (webView != null) {
            // A fresh client is set on every load, replacing whatever client the WebView had.
            webView.setWebViewClient(createWebViewClient());
            webView.loadUrl(str);
        }
    }

    /**
     * @return 自定义的 WebViewClient
     */
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(@Nullable WebView webView, @Nullable String str) {
                super.onPageFinished(webView, str);
            }

            @Override
            public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable String str) {
                // A null URL returns false, and so do URLs matching none of the three checks,
                // letting the WebView load them itself.
                if (str != null) {
                    UrlRouter router = UrlRouter.this;
                    if (shouldIntercept(router, str)) {
                        dispatchUrl(router, str);
                        return true;
                    } else if (StringsJvmKt.startsWith$default(str, HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 21), false, 2, null)) {
                        dispatchUrl(router, str);
                        return true;
                    } else if (StringsKt.contains$default(str, HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 183),
                            false, 2, null)) {
                        // Returning true without dispatching cancels the navigation and does
                        // nothing else.
                        return true;
                    } else {
                       return false;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Checks if app is installed.
     */
    private boolean isAppInstalled() {
        boolean installed = true;
        // getPackageInfo throws when the fixed package is absent; any exception at all is treated
        // as not installed.
        try {
            this.context.getPackageManager().getPackageInfo(
                    StringDecryptor.decrypt(new byte[]{}, 196), 0);
        } catch (Exception ignored) {
            installed = false;
        }
        return installed;
    }

    /**
     * Shows a toast and opens a fallback activity when the app is not installed.
     */
    private void handleAppMissing() {
        ToastUtils.showLong(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 121));
        try {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, 82));
            intent.setData(Uri.parse(StringDecryptor.decrypt(new byte[]{}, 255)));
            this.context.startActivity(intent);
        } catch (Exception e) {
            // Reached only when the first startActivity throws; an exception here propagates to
            // launchUrl's catch.
            Intent intent2 = new Intent(StringDecryptor.decrypt(new byte[]{}, 83));
            intent2.setData(Uri.parse(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 207)));
            this.context.startActivity(intent2);
        }
    }

    /**
     * Launches URL using Intent, or falls back when the app is not installed.
     */
    private void launchUrl(String str) {
        try {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, 13));
            intent.setData(Uri.parse(str));
            // The check is on one fixed package, not on whatever handles the URL.
            if (isAppInstalled()) {
                this.context.startActivity(intent);
            } else {
                handleAppMissing();
            }
        } catch (Exception e) {
            // Given a null WebView this does nothing, so a failed launch is silently dropped.
            loadInWebView(null, str);
        }
    }
}
