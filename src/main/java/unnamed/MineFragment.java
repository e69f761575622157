/*
 * Fragment for a settings-style page that caches its views by id and, in setupViews, pads the top
 * image below the status bar and may hide the delete row. setupViews also builds a 3-second
 * countdown timer and attaches click actions to each row: some open web pages, some start
 * activities, and two open dialogs. The revocation dialog's confirm and the delete dialog's cancel
 * both start the shared timer. When the timer finishes, it clears the session and starts the
 * launch helper. The timer and the delete dialog are fields because anonymous callbacks created
 * later reach them through the getters.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalvarix.takeout.hzwmzs.R;
import com.dalvarix.takeout.hzwmzs.ui.acvitity.AboutUsActivity;
import com.dalvarix.takeout.hzwmzs.ui.acvitity.IdesActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MineFragment extends BaseFragment {
    /**
     * Created in setupViews and started from dialog callbacks; those callbacks check it for null,
     * so setupViews must run before any row is clicked.
     */
    @Nullable
    public CountDownTimer timer;
    /**
     * Holds the delete dialog so its own confirm callback can find and close it.
     */
    @Nullable
    public ConfirmDialog dialog;
    /**
     * Maps view ids to views already found under the root view. It is emptied when the view is
     * destroyed, so views from an old layout are never returned.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the parent's teardown, so a recreated layout is looked up
        // afresh.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    @Nullable
    public View findCachedViewById(int i) {
        // Returns the cached view if present; otherwise searches the root view. Only non-null
        // finds are stored, so a missing id is searched again on every call. With no root view, it
        // returns null and caches nothing.
        Map<Integer, View> viewCache2 = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view = viewCache2.get(valueOf);
        if (view == null) {
            View rootView = getRootView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(i);
                if (view != null) {
                    viewCache2.put(valueOf, view);
                }
            }
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_mine;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupViews() {
        StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        // Each checkNotNullExpressionValue call throws at once if its value is null, so a layout
        // lacking one of these ids fails here instead of at a later click.
        Intrinsics.checkNotNullExpressionValue(requireActivity, StringDecoder.decode(new byte[]{}, 248));
        ImageView imageView = (ImageView) findCachedViewById(R.id.iv_me_top);
        Intrinsics.checkNotNullExpressionValue(imageView, StringDecoder.decode(new byte[]{}, 157));
        statusBarUtils.adjustViewPaddingTop(requireActivity, imageView);
        DeviceInfoHelper deviceInfoHelper = DeviceInfoHelper.INSTANCE;
        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, HexDecryptUtils.decrypt(new byte[]{}, 173));
        // When the cache-size text contains a particular substring, the delete row is hidden. The
        // false and 2 arguments request a case-sensitive match.
        if (StringsKt.contains$default(deviceInfoHelper.getCacheSize(requireActivity2), StringDecoder.decode(new byte[]{}, 203), false, 2, null)) {
            RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(R.id.rl_delete);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, HexDecryptUtils.decrypt(new byte[]{}, 125));
            relativeLayout.setVisibility(View.GONE);
        }
        // Total 3000 ms with 1000 ms ticks; onTick does nothing, so only onFinish matters, about
        // three seconds after start().
        this.timer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long j) {
            }

            @Override
            public void onFinish() {
                // The session is cleared before the launch helper starts. checkNotNull throws if
                // create() returns null.
                SettingsStore.INSTANCE.clearSession();
                LaunchHelper create = LaunchHelper.INSTANCE.create();
                Intrinsics.checkNotNull(create);
                create.start();
            }
        };
        ClickBinder clickBinder = ClickBinder.INSTANCE;
        RelativeLayout relativeLayout2 = (RelativeLayout) findCachedViewById(R.id.rl_user);
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, HexDecryptUtils.decrypt(new byte[]{}, 130));
        // Each row gets its action through ClickBinder; this row and several below open a web page
        // through WebPageLauncher with two decoded strings.
        clickBinder.bind(relativeLayout2, new ClickBinder.Action() {
            @Override
            public void run() {
                WebPageLauncher.launch$default(WebPageLauncher.INSTANCE, MineFragment.this.requireActivity(), StringDecoder.decode(new byte[]{}, 64), HexDecryptUtils.decrypt(new byte[]{}, 234), 0, 8, null);
            }
        });
        ClickBinder clickBinder2 = ClickBinder.INSTANCE;
        RelativeLayout relativeLayout3 = (RelativeLayout) findCachedViewById(R.id.rl_privacy);
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, HexDecryptUtils.decrypt(new byte[]{}, 234));
        clickBinder2.bind(relativeLayout3, new ClickBinder.Action() {
            @Override
            public void run() {
                WebPageLauncher.launch$default(WebPageLauncher.INSTANCE, MineFragment.this.requireActivity(), HexDecryptUtils.decrypt(new byte[]{}, 66), StringDecoder.decode(new byte[]{}, 44), 0, 8, null);
            }
        });
        ClickBinder clickBinder3 = ClickBinder.INSTANCE;
        RelativeLayout relativeLayout4 = (RelativeLayout) findCachedViewById(R.id.rl_about);
        Intrinsics.checkNotNullExpressionValue(relativeLayout4, StringDecoder.decode(new byte[]{}, 29));
        clickBinder3.bind(relativeLayout4, new ClickBinder.Action() {
            @Override
            public void run() {
                // The About and Ideas rows start plain activities with no extras.
                MineFragment.this.startActivity(new Intent(MineFragment.this.requireActivity(), AboutUsActivity.class));
            }
        });
        ClickBinder clickBinder4 = ClickBinder.INSTANCE;
        RelativeLayout relativeLayout5 = (RelativeLayout) findCachedViewById(R.id.rl_idea);
        Intrinsics.checkNotNullExpressionValue(relativeLayout5, StringDecoder.decode(new byte[]{}, 174));
        clickBinder4.bind(relativeLayout5, new ClickBinder.Action() {
            @Override
            public void run() {
                MineFragment.this.startActivity(new Intent(MineFragment.this.requireActivity(), IdesActivity.class));
            }
        });
        ClickBinder clickBinder5 = ClickBinder.INSTANCE;
        RelativeLayout relativeLayout6 = (RelativeLayout) findCachedViewById(R.id.rl_sdk);
        Intrinsics.checkNotNullExpressionValue(relativeLayout6, StringDecoder.decode(new byte[]{}, 67));
        clickBinder5.bind(relativeLayout6, new ClickBinder.Action() {
            @Override
            public void run() {
                WebPageLauncher.launch$default(WebPageLauncher.INSTANCE, MineFragment.this.requireActivity(), HexDecryptUtils.decrypt(new byte[]{}, 59), HexDecryptUtils.decrypt(new byte[]{}, 82), 0, 8, null);
            }
        });
        ClickBinder clickBinder6 = ClickBinder.INSTANCE;
        RelativeLayout relativeLayout7 = (RelativeLayout) findCachedViewById(R.id.rl_info);
        Intrinsics.checkNotNullExpressionValue(relativeLayout7, StringDecoder.decode(new byte[]{}, 231));
        clickBinder6.bind(relativeLayout7, new ClickBinder.Action() {
            @Override
            public void run() {
                WebPageLauncher.launch$default(WebPageLauncher.INSTANCE, MineFragment.this.requireActivity(), HexDecryptUtils.decrypt(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 128), 0, 8, null);
            }
        });
        ClickBinder clickBinder7 = ClickBinder.INSTANCE;
        RelativeLayout relativeLayout8 = (RelativeLayout) findCachedViewById(R.id.rl_revocation);
        Intrinsics.checkNotNullExpressionValue(relativeLayout8, HexDecryptUtils.decrypt(new byte[]{}, 6));
        clickBinder7.bind(relativeLayout8, new ClickBinder.Action() {
            @Override
            public void run() {
                FragmentActivity requireActivity3 = MineFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, StringDecoder.decode(new byte[]{}, 223));
                final MineFragment mineFragment = MineFragment.this;
                // Confirming here shows a short toast, then starts the timer, which clears the
                // session three seconds later.
                new ClearCacheDialog(requireActivity3, new ClearCacheDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, 190));
                        CountDownTimer timer = mineFragment.getTimer();
                        Intrinsics.checkNotNull(timer);
                        timer.start();
                    }
                }).show();
            }
        });
        ClickBinder clickBinder8 = ClickBinder.INSTANCE;
        RelativeLayout relativeLayout9 = (RelativeLayout) findCachedViewById(R.id.rl_delete);
        Intrinsics.checkNotNullExpressionValue(relativeLayout9, HexDecryptUtils.decrypt(new byte[]{}, 30));
        clickBinder8.bind(relativeLayout9, new ClickBinder.Action() {
            @Override
            public void run() {
                FragmentActivity requireActivity3 = MineFragment.this.requireActivity();
                final MineFragment mineFragment = MineFragment.this;
                // In this dialog, cancel shows a toast and starts the timer, while confirm only
                // closes the dialog through the stored field.
                ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
                    @Override
                    public void onCancel() {
                        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, 118));
                        CountDownTimer timer = mineFragment.getTimer();
                        Intrinsics.checkNotNull(timer);
                        timer.start();
                    }

                    @Override
                    public void onConfirm() {
                        ConfirmDialog dialog = mineFragment.getDialog();
                        Intrinsics.checkNotNull(dialog);
                        dialog.closeDialog();
                    }
                };
                // The dialog must be stored before show(), because the confirm callback reads it
                // back through getDialog and checks it for null.
                mineFragment.setDialog(new MineFragmentDeleteDialog(requireActivity3, callback));
                Dialog dialog = MineFragment.this.getDialog();
                Intrinsics.checkNotNull(dialog);
                dialog.show();
            }
        });
        ((TextView) findCachedViewById(R.id.ll_beian)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ClickBinder clickBinder9 = ClickBinder.INSTANCE;
        TextView textView = (TextView) findCachedViewById(R.id.ll_beian);
        Intrinsics.checkNotNullExpressionValue(textView, HexDecryptUtils.decrypt(new byte[]{}, 242));
        clickBinder9.bind(textView, new ClickBinder.Action() {
            @Override
            public void run() {
                WebPageLauncher.launch$default(WebPageLauncher.INSTANCE, MineFragment.this.requireActivity(), StringDecoder.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 33), 0, 8, null);
            }
        });
    }

    @Nullable
    public final CountDownTimer getTimer() {
        return this.timer;
    }

    @Nullable
    public final ConfirmDialog getDialog() {
        return this.dialog;
    }

    public final void setTimer(@Nullable CountDownTimer timer) {
        this.timer = timer;
    }

    public final void setDialog(@Nullable ConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
