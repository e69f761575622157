/*
 * Shows a static about screen. getLayoutId names the layout, and initView fills it: it adjusts the
 * top bar's top padding through StatusBarUtils, applies the status bar style, sets the title, and
 * builds a version line by appending AppUtils.getVersionName() to a decoded prefix. The back icon
 * finishes the activity. Every view lookup goes through getCachedView, which keeps found views in
 * viewCache2.
 */
package com.dalvarix.takeout.hzwmzs.ui.acvitity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvarix.takeout.hzwmzs.R;
import com.dalvarix.takeout.hzwmzs.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppUtils;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;

@Metadata(
   d1 = "",
   d2 = {"Lcom/dalvarix/takeout/hzwmzs/ui/acvitity/AboutUsActivity;", "Lcom/dalvarix/takeout/hzwmzs/common/base/BaseActivity;", "()V", "getLayoutId", "", "initData", "", "initView", ""}, k = 1, mv = {1, 6, 0}, xi = 48
)
public final class AboutUsActivity extends BaseActivity {
   @NotNull
   public Map<Integer, View> viewCache2 = new LinkedHashMap<>();

   public static final void onBackClick(AboutUsActivity activity, View view) {
      activity.finish();
   }

   @Override
   public void clearViewCache() {
      viewCache2.clear();
   }

   @Override
   @Nullable
   public View getCachedView(int id) {
      Map<Integer, View> map = viewCache2;
      View view = map.get(id);
      // Only non-null results are stored, so an id missing from the layout is searched again on
      // every call and null is returned each time.
      if (view == null) {
         view = findViewById(id);
         if (view != null) {
            map.put(id, view);
         }
      }
      return view;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_about_us;
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView() {
      StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
      RelativeLayout layout = (RelativeLayout) getCachedView(R.id.rl_common_top);
      statusBarUtils.adjustViewPaddingTop(this, layout);
      drakStatusBar();
      ((TextView) getCachedView(R.id.tv_common_title))
              .setText(StringDecoder.decode(new byte[]{}, 11));
      ((TextView) getCachedView(R.id.tv_version))
              .setText(StringDecoder.decode(new byte[]{}, 205) + AppUtils.getVersionName());
      ((ImageView) getCachedView(R.id.iv_common_back)).setOnClickListener(view -> onBackClick(this, view));
   }
}
