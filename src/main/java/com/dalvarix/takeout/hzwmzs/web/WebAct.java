/*
 * Pads the top bar below the status bar, titles it from the intent's EXTRA_TITLE and lets back
 * finish the activity; initData passes the page's WebView and the intent's URL to UrlRouter.
 */
package com.dalvarix.takeout.hzwmzs.web;

import android.webkit.WebView;
import android.widget.TextView;

import com.dalvarix.takeout.hzwmzs.R;
import com.dalvarix.takeout.hzwmzs.common.base.BaseActivity;

import unnamed.StatusBarUtils;
import unnamed.StringDecryptor;
import unnamed.UrlRouter;
import unnamed.WebPageLauncher;

/** Shows the web page whose URL the intent carries. */
public final class WebAct extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        StatusBarUtils.INSTANCE.adjustViewPaddingTop(this, getCachedView(R.id.rl_common_top));
        drakStatusBar();
        ((TextView) getCachedView(R.id.tv_common_title)).setText(getIntent().getStringExtra(WebPageLauncher.EXTRA_TITLE));
        getCachedView(R.id.iv_common_back).setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // The extra's key comes from StringDecryptor; getStringExtra gives null when the intent
        // lacks it, and UrlRouter receives the value as is.
        String url = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[0], 11));
        new UrlRouter(this).handleUrl((WebView) getCachedView(R.id.web_view), url);
    }
}
