/*
 * Robolectric tests of the "mine" tab and of the screens it leads to. The tests check which page
 * each row opens, and the revoke and delete dialogs whose restart clears the agreement. They also
 * check the about screen and the feedback screen's radio colours, length warning, phone check and
 * contact dialog. openMineTab prepares each tab test, and assertRestartsAfterTimer holds the
 * restart checks that two tests share.
 */
package com.dalvarix.takeout.hzwmzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.dalvarix.takeout.hzwmzs.ui.acvitity.AboutUsActivity;
import com.dalvarix.takeout.hzwmzs.ui.acvitity.IdesActivity;
import com.dalvarix.takeout.hzwmzs.ui.acvitity.MainActivity;
import com.dalvarix.takeout.hzwmzs.web.WebAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AgreementDialog;
import unnamed.ClearCacheDialog;
import unnamed.MineFragmentDeleteDialog;
import unnamed.SettingsStore;
import unnamed.StringDecoder;
import unnamed.StringDecryptor;
import unnamed.WebPageLauncher;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The SettingsStore key whose true value lets MainActivity start without the agreement dialog.
     */
    private static final String AGREED = StringDecryptor.decrypt(new byte[]{}, 186);

    private MainActivity openMineTab() {
        SettingsStore.INSTANCE.put(AGREED, true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tv_tab_mine).performClick();
        // Idling lets the tab switch and its fragment work finish before rows are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the next started activity's intent, which each call consumes, or null when the click
     * started nothing.
     */
    private Intent click(MainActivity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertWebPage(Intent intent, String title, String url) {
        assertEquals(WebAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra(WebPageLauncher.EXTRA_TITLE));
        assertEquals(url, intent.getStringExtra(StringDecryptor.decrypt(new byte[0], 11)));
    }

    @Test
    public void rowsOpenTheirPagesAboutAndFeedback() {
        MainActivity activity = openMineTab();
        assertWebPage(click(activity, R.id.rl_user), StringDecoder.decode(new byte[]{}, 64), HexDecryptUtils.decrypt(new byte[]{}, 234));
        assertWebPage(click(activity, R.id.rl_privacy), HexDecryptUtils.decrypt(new byte[]{}, 66), StringDecoder.decode(new byte[]{}, 44));
        assertWebPage(click(activity, R.id.rl_sdk), HexDecryptUtils.decrypt(new byte[]{}, 59), HexDecryptUtils.decrypt(new byte[]{}, 82));
        assertWebPage(click(activity, R.id.rl_info), HexDecryptUtils.decrypt(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 128));
        // The beian row is reached through the second fragment's view, because
        // activity.findViewById would return the first match in the hierarchy, and HomeTest finds
        // a row with this id through the activity.
        View beian = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.ll_beian);
        beian.performClick();
        assertWebPage(shadowOf(activity).getNextStartedActivity(), StringDecoder.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 33));
        assertEquals(AboutUsActivity.class.getName(), click(activity, R.id.rl_about).getComponent().getClassName());
        assertEquals(IdesActivity.class.getName(), click(activity, R.id.rl_idea).getComponent().getClassName());
    }

    // Three seconds after the timer starts, the session is cleared and the launcher starts anew.
    private void assertRestartsAfterTimer(MainActivity activity) {
        // Advancing the main looper by three seconds runs the delayed work. It clears the flag and
        // finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(SettingsStore.INSTANCE.getBoolean(AGREED));
        assertTrue(activity.isFinishing());
        // The restart is recorded on the application, not the activity, so it is read from the
        // application's shadow.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Resetting ShadowDialog makes the next getLatestDialog report only a dialog created by
        // the restarted activity.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class, restart).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementDialog);
    }

    @Test
    public void revokeConfirmedRestartsWithoutTheAgreement() {
        MainActivity activity = openMineTab();
        activity.findViewById(R.id.rl_revocation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ClearCacheDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Right after confirming, a toast shows, and the flag is still true until the timer runs.
        assertEquals(StringDecoder.decode(new byte[]{}, 190), LatestToast.text());
        assertTrue(SettingsStore.INSTANCE.getBoolean(AGREED));
        assertRestartsAfterTimer(activity);
    }

    @Test
    public void revokeCancelledKeepsTheAgreement() {
        MainActivity activity = openMineTab();
        activity.findViewById(R.id.rl_revocation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        // Waiting out the same three seconds after cancel proves that no restart was scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isShowing());
        assertTrue(SettingsStore.INSTANCE.getBoolean(AGREED));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteDialogConfirmClosesAndCancelRestarts() {
        MainActivity activity = openMineTab();
        activity.findViewById(R.id.rl_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MineFragmentDeleteDialog && dialog.isShowing());
        // In this dialog, confirm only closes it, while cancel below leads to the toast and the
        // timed restart.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.rl_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(StringDecoder.decode(new byte[]{}, 118), LatestToast.text());
        assertRestartsAfterTimer(activity);
    }

    @Test
    public void aboutShowsTitleAndVersionAndBackCloses() {
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals(StringDecoder.decode(new byte[]{}, 11), ((TextView) about.findViewById(R.id.tv_common_title)).getText().toString());
        // The version line is a decoded prefix followed by "1.0.0".
        assertEquals(StringDecoder.decode(new byte[]{}, 205) + "1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.iv_common_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackTypeColoursTheCheckedLabel() {
        IdesActivity feedback = Robolectric.setupActivity(IdesActivity.class);
        int[] types = {R.id.rb_gz, R.id.rb_jy, R.id.rb_qt, R.id.rb_ts};
        // Checking each button in turn, the checked label must be 0xFF383838 and the other three
        // 0xFF888888, so checking one must also uncheck the rest.
        for (int checked : types) {
            ((RadioButton) feedback.findViewById(checked)).setChecked(true);
            for (int type : types) {
                int colour = ((RadioButton) feedback.findViewById(type)).getCurrentTextColor();
                assertEquals(type == checked ? 0xFF383838 : 0xFF888888, colour);
            }
        }
    }

    @Test
    public void feedbackWarnsAt200Characters() {
        IdesActivity feedback = Robolectric.setupActivity(IdesActivity.class);
        EditText idea = feedback.findViewById(R.id.et_idea);
        // Exactly 199 characters show no toast. The 200th, added with append, triggers the
        // warning.
        idea.setText(new String(new char[199]).replace('\0', 'a'));
        assertNull(LatestToast.text());
        idea.append("a");
        assertEquals(StringDecoder.decode(new byte[]{}, 52), LatestToast.text());
    }

    @Test
    public void commitRefusesAPhoneOfWrongLengthOrPattern() {
        IdesActivity feedback = Robolectric.setupActivity(IdesActivity.class);
        ((EditText) feedback.findViewById(R.id.et_idea)).setText("slow delivery");
        // Ten digits fail on length, and the eleven-digit number fails on pattern. Both show the
        // same toast and leave the screen open. ShadowToast.reset makes each pass read only its
        // own toast.
        for (String phone : new String[]{"1380013800", "13800138000"}) {
            ShadowToast.reset();
            ((EditText) feedback.findViewById(R.id.et_phone)).setText(phone);
            feedback.findViewById(R.id.tv_commit).performClick();
            assertEquals(HexDecryptUtils.decrypt(new byte[]{}, 61), LatestToast.text());
            assertFalse(feedback.isFinishing());
        }
        // isMobileNO accepts the decoded sample and returns false for null rather than throwing.
        assertTrue(feedback.isMobileNO(StringDecoder.decode(new byte[]{}, 139)));
        assertFalse(feedback.isMobileNO(null));
    }

    @Test
    public void contactDialogShowsTheNumberAndCloses() {
        IdesActivity feedback = Robolectric.setupActivity(IdesActivity.class);
        // The contact label opens a dialog that shows the decoded number, and the close icon
        // dismisses it.
        feedback.findViewById(R.id.tv_lxkf).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(StringDecoder.decode(new byte[]{}, 104), ((TextView) dialog.findViewById(R.id.tv_kf2)).getText().toString());
        dialog.findViewById(R.id.iv_fock).performClick();
        assertFalse(dialog.isShowing());
    }
}
