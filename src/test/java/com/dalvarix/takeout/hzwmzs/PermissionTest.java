/*
 * Robolectric tests of StoragePermissions and of PermissionTipDialog. Each test asks for CAMERA
 * (or for storage access) with a request code, answers the request through the activity's shadow,
 * and checks which dialog is left, which settings intent the tip's confirm button starts, and how
 * many times the callback ran. Each test gets its own activity and counter, because JUnit creates
 * a new test instance per test.
 */
package com.dalvarix.takeout.hzwmzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.lib.string.decrypt.HexDecryptUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.LoadingDialog;
import unnamed.PermissionTipDialog;
import unnamed.SettingsStore;
import unnamed.StoragePermissions;
import unnamed.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    /**
     * Created with the test instance, so each test starts with an activity that has no dialogs and
     * no requests.
     */
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    /**
     * Counts callback runs. Tests expect 1 after a grant and 0 after a denial.
     */
    private int callbacks;

    private void request(int requestCode) {
        // The callback returns null because the callback type expects a return value.
        StoragePermissions.INSTANCE.requestStoragePermissions(activity, requestCode, new String[]{CAMERA}, () -> {
            callbacks++;
            return null;
        });
    }

    // The system answers the pending request; the tip dialog (if any) is returned.
    private Dialog answer(boolean granted) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(CAMERA, asked.requestedPermissions[0]);
        int result = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Delivers the answer straight to the activity, as the system would. The tip dialog, if
        // one appears, is then the latest dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The quit button is the tip's confirm action. It must dismiss the tip and start exactly the
     * intent that is returned.
     */
    private Intent confirm(Dialog tip) {
        tip.findViewById(R.id.bt_quit).performClick();
        assertFalse(tip.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    // as on a device: shared storage, the app's uid mapped to its package, all-files access in the given mode
    private void allFilesAccess(int mode) {
        // Without a shared storage directory, a uid mapped to the package and an app-ops mode,
        // Robolectric cannot answer the all-files access check.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(activity.getPackageManager()).setPackagesForUid(Process.myUid(), activity.getPackageName());
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), activity.getPackageName(), mode);
    }

    @Test
    public void storageCodeWithoutAllFilesAccessOpensItsSettings() {
        // MODE_DEFAULT leaves all-files access off, so request code 2 shows a type-2 tip. Its
        // confirm opens a settings screen whose data is a decrypted prefix plus this package name.
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        StoragePermissions.INSTANCE.requestStoragePermissions(activity, 2, null, null);
        PermissionTipDialog tip = (PermissionTipDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, tip.getType());
        Intent settings = confirm(tip);
        assertEquals(HexDecryptUtils.decrypt(new byte[]{}, 87), settings.getAction());
        assertEquals(StringDecryptor.decrypt(new byte[]{}, 57) + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void defaultsAskForStorageAndAGrantWithoutACallbackJustFinishes() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // With all-files access allowed, the defaulted call shows no dialog at all.
        StoragePermissions.requestStoragePermissions$default(StoragePermissions.INSTANCE, activity, 0, null, null, 7, null);
        assertNull(ShadowDialog.getLatestDialog());
        StoragePermissions.INSTANCE.requestStoragePermissions(activity, 1, new String[]{CAMERA}, null);
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        answer(true);
        // With no callback given, a grant only dismisses the loading dialog that the request
        // showed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void grantedRunsTheCallback() {
        request(1);
        Dialog loading = ShadowDialog.getLatestDialog();
        // A first request shows a LoadingDialog. After the grant, no new dialog appears, the same
        // one is dismissed, and the callback runs once.
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        assertTrue(answer(true) == loading && !loading.isShowing());
        assertEquals(1, callbacks);
    }

    @Test
    public void permanentlyDeniedOffersTheAppSettings() {
        request(3);
        // Denied with no rationale to show, code 3 yields a type-3 tip whose confirm opens a
        // settings intent with a decrypted scheme. The callback never runs.
        PermissionTipDialog tip = (PermissionTipDialog) answer(false);
        assertEquals(3, tip.getType());
        Intent settings = confirm(tip);
        assertEquals(StringDecryptor.decrypt(new byte[]{}, 66), settings.getAction());
        assertEquals(HexDecryptUtils.decrypt(new byte[]{}, 182), settings.getData().getScheme());
        assertEquals(0, callbacks);
    }

    @Test
    public void deniedStoresTheAskedFlagAndOffersTheAppSettings() {
        // Setting the rationale makes this a plain denial. The request then stores true under a
        // decrypted key and offers a settings action.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        request(4);
        PermissionTipDialog tip = (PermissionTipDialog) answer(false);
        assertTrue(SettingsStore.INSTANCE.getBoolean(HexDecryptUtils.decrypt(new byte[]{}, 169)));
        assertEquals(StringDecryptor.decrypt(new byte[]{}, 96), confirm(tip).getAction());
        assertEquals(0, callbacks);
    }

    @Test
    public void askedBeforeShowsNoLoadingAndHeldPermissionsRunAtOnce() {
        // With this key already true, no loading dialog is shown. A request for a permission
        // already held runs the callback at once, so only the second request counts.
        SettingsStore.INSTANCE.put(HexDecryptUtils.decrypt(new byte[]{}, 23), true);
        request(1);
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        request(1);
        assertEquals(1, callbacks);
    }

    @Test
    public void tipDialogTextByTypeWidthAndButtons() {
        // keys is indexed by type, with index 0 unused. Type 2 takes its text from the other
        // decryptor instead.
        int[] keys = {0, 112, 20, 189, 73};
        for (int type = 1; type <= 4; type++) {
            PermissionTipDialog tip = new PermissionTipDialog(activity, type);
            tip.show();
            String expected = type == 2 ? HexDecryptUtils.decrypt(new byte[]{}, 20) : StringDecryptor.decrypt(new byte[]{}, keys[type]);
            assertEquals(expected, ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        }
        PermissionTipDialog tip = new PermissionTipDialog(activity, 1);
        boolean[] confirmed = {false};
        tip.setOnConfirmListener(() -> confirmed[0] = true);
        tip.show();
        // The window width is 80% of the screen width, truncated to int by the cast.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f), tip.getWindow().getAttributes().width);
        // Cancel dismisses without running the confirm listener. After the tip is shown again,
        // quit runs the listener and dismisses it.
        tip.findViewById(R.id.bt_cancle).performClick();
        assertFalse(tip.isShowing() || confirmed[0]);
        tip.show();
        tip.findViewById(R.id.bt_quit).performClick();
        assertTrue(confirmed[0] && !tip.isShowing());
    }
}
