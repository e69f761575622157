/*
 * Drives MainActivity under Robolectric through its first-launch agreement flow. Accepting the
 * dialog stores a flag, configures analytics and fills the home lists. Declining it finishes the
 * activity. The relaunch at the end of the first test depends on the flag written when the dialog
 * was accepted.
 */
package com.dalvarix.takeout.hzwmzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvarix.takeout.hzwmzs.ui.acvitity.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AgreementDialog;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartAsksForAgreementThenStartsAnalyticsAndShowsHome() {
        // UMConfigure keeps its values in static fields that outlive a single test, so clearing
        // appKey here makes the later assertion prove that init ran during this launch.
        UMConfigure.appKey = null;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());

        dialog.findViewById(R.id.iv_agreement).performClick();
        // Runs the work the click posted to the main looper; without it the dismissal and the
        // analytics set-up might not have happened yet when the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The flag name and the expected app key come from the same decrypt calls the app makes,
        // so the test follows whatever keys the app uses.
        assertTrue(SettingsStore.INSTANCE.getBoolean(StringDecryptor.decrypt(new byte[]{}, 186)));
        assertEquals(StringDecryptor.decrypt(new byte[]{}, 164), UMConfigure.appKey);
        assertEquals("official", UMConfigure.channel);
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageCollectionMode);
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.rv_top)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rv_h_item)).getAdapter().getItemCount());

        // Clearing the recorded dialogs lets the null below mean that the relaunch, which finds
        // the stored flag, shows no agreement dialog.
        ShadowDialog.reset();
        Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingClosesTheApp() {
        // Relies on the agreement flag being unset when this test starts, so the dialog appears
        // again and can be declined.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_agreement).performClick();
        assertTrue(activity.isFinishing());
    }
}
