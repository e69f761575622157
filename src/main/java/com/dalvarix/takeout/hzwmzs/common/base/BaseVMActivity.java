/*
 * Abstract base Activity like BaseActivity that also owns a ViewModel of type VM. onCreate sets
 * the layout, stores the result of initViewModel in vm, applies a white status bar, and then calls
 * initData before initView, the reverse of BaseActivity's order; no ActivityHelper registration
 * happens here. getCachedView caches views found by id in viewCache until clearViewCache is
 * called.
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
import com.gyf.immersionbar.ImmersionBar;
import androidx.lifecycle.ViewModel;

@Metadata(d1 = "", d2 = {"Lcom/dalvarix/takeout/hzwmzs/common/base/BaseVMActivity;", "VM", "Landroidx/lifecycle/ViewModel;", "Landroidx/appcompat/app/AppCompatActivity;", "()V", "vm", "getVm", "()Landroidx/lifecycle/ViewModel;", "setVm", "(Landroidx/lifecycle/ViewModel;)V", "Landroidx/lifecycle/ViewModel;", "drakStatusBar", "", "getLayoutId", "", "initData", "initImmersionBar", "initView", "initViewModel", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", ""}, k = 1, mv = {1, 6, 0}, xi = 48)
public abstract class BaseVMActivity<VM extends ViewModel> extends AppCompatActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();
    @Nullable
    public VM vm;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    public abstract VM initViewModel();

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Nullable
    public View getCachedView(int i) {
        // A miss calls findViewById and stores only a non-null result, so ids that are not found
        // are looked up again on each call.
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

    @Nullable
    public final VM getVm() {
        return this.vm;
    }

    public final void setVm(@Nullable VM vm2) {
        this.vm = vm2;
    }

    public final void drakStatusBar() {
        // Dark status-bar text on the white bar; initImmersionBar sets the same white color
        // without it.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_white).init();
    }

    public final void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        // vm is assigned before initData and initView so that both can use it, and after
        // setContentView so that the layout already exists.
        this.vm = initViewModel();
        initImmersionBar();
        // Here data setup runs before view setup, so initData must not rely on work done in
        // initView.
        initData();
        initView();
    }
}
