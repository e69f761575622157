/*
 * Runs a feedback form. Choosing a type in the radio group darkens that label and greys the rest.
 * Typing feedback shows a toast once the text reaches 200 characters. On commit, the phone number
 * must be exactly 11 characters and match the pattern in isMobileNO, and the trimmed feedback must
 * be non-empty; if so, the screen shows a toast and finishes, otherwise it shows an error toast
 * and stays open. The contact link opens a reusable Dialog held in mDialog, whose copy button puts
 * decoded text on the clipboard. All view lookups go through getCachedView, which keeps found
 * views in viewCache3.
 */
package com.dalvarix.takeout.hzwmzs.ui.acvitity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalvarix.takeout.hzwmzs.R;
import com.dalvarix.takeout.hzwmzs.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

@Metadata(
   d1 = "",
   d2 = {"Lcom/dalvarix/takeout/hzwmzs/ui/acvitity/IdesActivity;", "Lcom/dalvarix/takeout/hzwmzs/common/base/BaseActivity;", "()V", "mDialog", "Landroid/app/Dialog;", "getLayoutId", "", "initData", "", "initView", "isMobileNO", "", "mobiles", "", "showContact", ""}, k = 1, mv = {1, 6, 0}, xi = 48
)
public final class IdesActivity extends BaseActivity {
   // Created on the first showContact call and kept for later calls, so reopening the contact
   // dialog reuses the same instance.
   @Nullable
   public Dialog mDialog;
   // Maps a view id to its found view so repeated getCachedView calls skip findViewById;
   // clearViewCache empties it.
   @NotNull
   public Map<Integer, View> viewCache3 = new LinkedHashMap<>();

   public static final void onBackClick(IdesActivity activity, View view) {
      activity.finish();
   }

   // Highlights the label of the checked feedback type.
   public static final void onFeedbackTypeChanged(IdesActivity activity, RadioGroup group, int checkedId) {
      // rb_qt is greyed after the switch, so cases that break, such as checking rb_jy (rb_jy dark,
      // rb_ts and rb_gz grey), fall through to that statement, while the rb_qt case and the
      // default return before it.
      switch (checkedId) {
         case R.id.rb_gz:
            ((RadioButton) activity.getCachedView(R.id.rb_jy))
                    .setTextColor(activity.getResources().getColor(R.color.color_888888));
            ((RadioButton) activity.getCachedView(R.id.rb_ts))
                    .setTextColor(activity.getResources().getColor(R.color.color_888888));
            ((RadioButton) activity.getCachedView(R.id.rb_gz))
                    .setTextColor(activity.getResources().getColor(R.color.color_383838));
            break;
         case R.id.rb_jy:
            ((RadioButton) activity.getCachedView(R.id.rb_jy))
                    .setTextColor(activity.getResources().getColor(R.color.color_383838));
            ((RadioButton) activity.getCachedView(R.id.rb_ts))
                    .setTextColor(activity.getResources().getColor(R.color.color_888888));
            ((RadioButton) activity.getCachedView(R.id.rb_gz))
                    .setTextColor(activity.getResources().getColor(R.color.color_888888));
            break;
         case R.id.rb_qt:
            ((RadioButton) activity.getCachedView(R.id.rb_jy))
                    .setTextColor(activity.getResources().getColor(R.color.color_888888));
            ((RadioButton) activity.getCachedView(R.id.rb_ts))
                    .setTextColor(activity.getResources().getColor(R.color.color_888888));
            ((RadioButton) activity.getCachedView(R.id.rb_gz))
                    .setTextColor(activity.getResources().getColor(R.color.color_888888));
            ((RadioButton) activity.getCachedView(R.id.rb_qt))
                    .setTextColor(activity.getResources().getColor(R.color.color_383838));
            // Returning here keeps the trailing statement from greying rb_qt again right after it
            // was made dark.
            return;
         case R.id.rb_ts:
            ((RadioButton) activity.getCachedView(R.id.rb_jy))
                    .setTextColor(activity.getResources().getColor(R.color.color_888888));
            ((RadioButton) activity.getCachedView(R.id.rb_ts))
                    .setTextColor(activity.getResources().getColor(R.color.color_383838));
            ((RadioButton) activity.getCachedView(R.id.rb_gz))
                    .setTextColor(activity.getResources().getColor(R.color.color_888888));
            break;
         default:
            return;
      }
      ((RadioButton) activity.getCachedView(R.id.rb_qt))
              .setTextColor(activity.getResources().getColor(R.color.color_888888));
   }

   // Validates the phone number and the feedback text before closing the screen.
   public static final void onCommitClick(IdesActivity activity, View view) {
      // The first gate checks the untrimmed number: for example, "123" fails the length test and
      // shows message 61 without touching the feedback field.
      if (((EditText) activity.getCachedView(R.id.et_phone)).getText().toString().length() == 11
              && activity.isMobileNO(((EditText) activity.getCachedView(R.id.et_phone)).getText().toString())) {
         // Trimming makes whitespace-only feedback count as empty, which leads to message 108
         // below.
         String idea = ((EditText) activity.getCachedView(R.id.et_idea)).getText().toString().trim();
         if (!StringUtils.isEmpty(idea)) {
            String phone = ((EditText) activity.getCachedView(R.id.et_phone)).getText().toString().trim();
            // Success needs a non-empty trimmed number and the 11-character raw length again; then
            // a toast is shown and the activity closes.
            if (!StringUtils.isEmpty(phone)
                    && ((EditText) activity.getCachedView(R.id.et_phone)).getText().toString().length() == 11) {
               ToastUtils.showShort(StringDecoder.decode(new byte[]{}, 66));
               activity.finish();
               return;
            }
         }
         // Reached when the number passed the first gate but the trimmed feedback or trimmed
         // number is empty.
         ToastUtils.showShort(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 108));
         return;
      }
      ToastUtils.showShort(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 61));
   }

   public static final void onContactClick(IdesActivity activity, View view) {
      activity.showContact();
   }

   private final void showContact() {
      if (mDialog == null) {
         mDialog = new Dialog(this, R.style.DialogTheme2);
      }
      Dialog dialog = mDialog;
      if (dialog != null) {
         // Content and listeners are set again on every call, so each opening inflates fresh views
         // bound to the current dialog.
         dialog.setContentView(R.layout.dialog_kf);
         ((TextView) dialog.findViewById(R.id.tv_kf2))
                 .setText(StringDecoder.decode(new byte[]{}, 104));
         dialog.findViewById(R.id.iv_fock).setOnClickListener(view -> onDialogCloseClick(dialog, view));
         dialog.findViewById(R.id.tv_copy).setOnClickListener(view -> onCopyClick(this, dialog, view));
         // A tap outside the dialog also dismisses it, besides the close icon.
         dialog.setCanceledOnTouchOutside(true);
         dialog.show();
      }
   }

   public static final void onDialogCloseClick(Dialog dialog, View view) {
      dialog.dismiss();
   }

   public static final void onCopyClick(IdesActivity activity, Dialog dialog, View view) {
      // The cast requires that the decoded service name return a ClipboardManager; any other
      // result throws ClassCastException here.
      ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, 216));
      // Both the clip label and the copied text come from decoded values; after copying, a toast
      // confirms and the dialog is dismissed.
      clipboard.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, 209),
              HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 223)));
      Toast.makeText(activity.getApplication(),
              StringDecoder.decode(new byte[]{}, 203), Toast.LENGTH_SHORT).show();
      dialog.dismiss();
   }

   @Override
   public void clearViewCache() {
      viewCache3.clear();
   }

   @Override
   @Nullable
   public View getCachedView(int id) {
      Map<Integer, View> map = viewCache3;
      View view = map.get(id);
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
      return R.layout.activity_idea;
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
      ((ImageView) getCachedView(R.id.iv_common_back)).setOnClickListener(view -> onBackClick(this, view));
      ((TextView) getCachedView(R.id.tv_common_title))
              .setText(StringDecoder.decode(new byte[]{}, 133));
      ((RadioGroup) getCachedView(R.id.rg_feedback))
              .setOnCheckedChangeListener((group, checkedId) -> onFeedbackTypeChanged(this, group, checkedId));
      EditText ideaText = (EditText) getCachedView(R.id.et_idea);
      // Only onTextChanged does work; the other two callbacks are left empty.
      ideaText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(@NotNull Editable s) {
         }

         @Override
         public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
            // This reads the field's current length rather than s, and it fires on every edit,
            // deletions included, while the length is at least 200. Typing the 200th and then the
            // 201st character each shows the toast.
            if (((EditText) IdesActivity.this.getCachedView(R.id.et_idea)).getText().length() >= 200) {
               ToastUtils.showShort(StringDecoder.decode(new byte[]{}, 52));
            }
         }
      });
      ((TextView) getCachedView(R.id.tv_commit)).setOnClickListener(view -> onCommitClick(this, view));
      ((TextView) getCachedView(R.id.tv_lxkf)).setOnClickListener(view -> onContactClick(this, view));
   }

   public final boolean isMobileNO(@Nullable String mobiles) {
      boolean matches = false;
      try {
         // The pattern is compiled anew from the decoded string on each call.
         Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 139));
         Matcher matcher = pattern.matcher(mobiles);
         // matches() requires the whole string to fit the pattern, not just a part of it.
         matches = matcher.matches();
      } catch (Exception e) {
         // Any failure, including a null number, counts as no match.
      }
      return matches;
   }
}
