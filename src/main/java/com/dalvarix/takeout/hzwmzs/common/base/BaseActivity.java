/*
 * Abstract base Activity that fixes the startup order for its subclasses and caches view lookups.
 * onCreate sets the layout returned by getLayoutId, applies a white status bar, registers the
 * Activity with ActivityHelper, and only then calls initView followed by initData. getCachedView
 * keeps found views in viewCache by id until clearViewCache empties it.
 */
package com.dalvarix.takeout.hzwmzs.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvarix.takeout.hzwmzs.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;
import unnamed.ActivityHelper;
import com.gyf.immersionbar.ImmersionBar;

@Metadata(d1 = "", d2 = {"Lcom/dalvarix/takeout/hzwmzs/common/base/BaseActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "()V", "drakStatusBar", "", "getLayoutId", "", "initData", "initImmersionBar", "initView", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", ""}, k = 1, mv = {1, 6, 0}, xi = 48)
public abstract class BaseActivity extends AppCompatActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Nullable
    public View getCachedView(int i) {
        // On a miss it calls findViewById once and stores a non-null result, so a second call with
        // the same id returns the stored view; a null result is not stored, so later calls search
        // again.
        if (this.viewCache.get(Integer.valueOf(i)) == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        View view = this.viewCache.get(Integer.valueOf(i));
        return view;
    }

    public final void drakStatusBar() {
        // Same white status bar as initImmersionBar, but with dark status-bar text so it stays
        // readable on white.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_white).init();
    }

    public final void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set before initView so that subclasses can find their views there.
        setContentView(getLayoutId());
        initImmersionBar();
        ActivityHelper instance = ActivityHelper.Companion.getInstance();
        instance.attach(this);
        initView();
        initData();
    }
}
