/*
 * Checks and requests storage-related permissions for a FragmentActivity, then runs an optional
 * callback once access is held. requestStoragePermissions picks a path by request code and SDK
 * level. On Android R and later it checks Environment.isExternalStorageManager and, without that
 * access, shows a tip dialog whose confirm starts a system activity. Otherwise it asks for a
 * permission array through PermissionRequester, showing a LoadingDialog while waiting unless a
 * SettingsStore flag is set. The two static result handlers dismiss that dialog and run the
 * callback on grant; on denial they show a PermissionTipDialog whose confirm starts an activity
 * with a Uri built from the app's package name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.lib.string.decrypt.HexDecryptUtils;

import java.util.Arrays;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A stateless singleton: the permission arrays are shared statics, and the getters return those
 * same array objects rather than copies.
 */
public final class StoragePermissions {
    @NotNull
    public static final StoragePermissions INSTANCE = new StoragePermissions();

    @NotNull
    public static final String[] scopedStoragePermissions = {};

    /**
     * The set that is checked and requested below Android R, both by requestStoragePermissions and
     * by isStorageAccessGranted.
     */
    @NotNull
    public static final String[] legacyStoragePermissions = {};

    @NotNull
    public static final String[] mediaPermissions = new String[0];

    // Fills in the defaults for the arguments flagged in defaultsMask.
    public static void requestStoragePermissions$default(StoragePermissions storagePermissions, FragmentActivity fragmentActivity, int requestCode, String[] other, Callback callback, int defaultsMask, Object marker) {
        // Bit 0 of the mask defaults requestCode to 2, the storage-access path, and bits 1 and 2
        // default other and callback to null. Example: a mask of 6 keeps the given requestCode but
        // passes null for both other and callback.
        if ((defaultsMask & 1) != 0) {
            requestCode = 2;
        }
        if ((defaultsMask & 2) != 0) {
            other = null;
        }
        if ((defaultsMask & 4) != 0) {
            callback = null;
        }
        storagePermissions.requestStoragePermissions(fragmentActivity, requestCode, other, callback);
    }

    /**
     * The method returns without calling the callback whenever it launches a dialog or a
     * permission request. The callback then runs later from a result handler, or at the end here
     * only when the chosen path finds access already held. A request code other than 2 with other
     * set to null fails the checkNotNull below.
     */
    @SuppressLint({"CheckResult"})
    public final void requestStoragePermissions(@NotNull FragmentActivity fragmentActivity, int requestCode, @Nullable String[] other, @Nullable Callback<VoidResult> callback) {
        Intrinsics.checkNotNullParameter(fragmentActivity, HexDecryptUtils.decrypt(new byte[]{}, 83));
        // Request code 2 asks for storage access; any other code asks for the given permissions.
        if (requestCode != 2) {
            // The dialog is held in an ObjectRef so the result lambda can see whether one was
            // shown. The element stays null when the SettingsStore flag is set, and the handler
            // checks for that before dismissing.
            Ref.ObjectRef dialogRef = new Ref.ObjectRef();
            Intrinsics.checkNotNull(other);
            if (!hasPermissions(fragmentActivity, other)) {
                String flagKey = HexDecryptUtils.decrypt(new byte[]{}, 23);
                SettingsStore settingsStore = SettingsStore.INSTANCE;
                if (!settingsStore.getBoolean(flagKey)) {
                    dialogRef.element = new LoadingDialog(fragmentActivity, requestCode);
                    ((LoadingDialog) dialogRef.element).show();
                }
                // Arrays.copyOf hands the requester a copy of other as its varargs array, so the
                // caller's array is not passed on.
                new PermissionRequester(fragmentActivity).permissions(Arrays.copyOf(other, other.length))
                        .request(grant -> handleLegacyPermissionResult(dialogRef, callback, fragmentActivity, requestCode, grant));
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the runtime permission arrays are not consulted; only the
            // external storage manager status decides.
            if (!Environment.isExternalStorageManager()) {
                PermissionTipDialog tipDialog = new PermissionTipDialog(fragmentActivity, 2);
                tipDialog.setOnConfirmListener(new PermissionTipDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // If starting the first intent throws, the exception is logged and a
                        // second intent without data is started instead. An exception from that
                        // second start is not caught here.
                        try {
                            Intent intent = new Intent(HexDecryptUtils.decrypt(new byte[]{}, 87));
                            intent.setData(Uri.parse(Intrinsics.stringPlus(StringDecryptor.decrypt(new byte[]{}, 57), fragmentActivity.getPackageName())));
                            fragmentActivity.startActivity(intent);
                        } catch (Exception e) {
                            Log.w(StringDecryptor.decrypt(new byte[]{}, 180), HexDecryptUtils.decrypt(new byte[]{}, 19), e);
                            Intent intent = new Intent(HexDecryptUtils.decrypt(new byte[]{}, 165));
                            fragmentActivity.startActivity(intent);
                        }
                    }
                });
                tipDialog.show();
                return;
            }
        } else {
            Ref.ObjectRef dialogRef2 = new Ref.ObjectRef();
            if (!hasPermissions(fragmentActivity, legacyStoragePermissions)) {
                String flagKey = StringDecryptor.decrypt(new byte[]{}, 168);
                SettingsStore settingsStore = SettingsStore.INSTANCE;
                if (!settingsStore.getBoolean(flagKey)) {
                    // This path always passes 2 to LoadingDialog, the same code that selected the
                    // storage-access branch.
                    dialogRef2.element = new LoadingDialog(fragmentActivity, 2);
                    ((LoadingDialog) dialogRef2.element).show();
                }
                new PermissionRequester(fragmentActivity).permissions(Arrays.copyOf(legacyStoragePermissions, legacyStoragePermissions.length))
                        .request(grant -> handleStorageManagerResult(dialogRef2, callback, fragmentActivity, grant));
                return;
            }
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * This handles the result for the requested-permission path; requestCode is forwarded to each
     * tip dialog. If the permissions were granted, the callback runs. A permanent denial shows a
     * tip dialog. Any other denial first writes true to a SettingsStore key and then shows the
     * same kind of tip dialog.
     */
    public static final void handleLegacyPermissionResult(Ref.ObjectRef dialogRef, Callback callback, FragmentActivity activity, int requestCode, PermissionRequest grant) {
        Intrinsics.checkNotNullParameter(dialogRef, HexDecryptUtils.decrypt(new byte[]{}, 89));
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(new byte[]{}, 190));
        // Dismissing first ensures the loading dialog is gone before the callback runs or a tip
        // dialog appears.
        LoadingDialog loadingDialog = (LoadingDialog) dialogRef.element;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (grant.granted) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        if (grant.permanentlyDenied) {
            PermissionTipDialog tipDialog = new PermissionTipDialog(activity, requestCode);
            tipDialog.setOnConfirmListener(new PermissionTipDialog.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, 66));
                    // The Uri combines a decoded scheme with the activity's package name and has
                    // no fragment.
                    intent.setData(Uri.fromParts(HexDecryptUtils.decrypt(new byte[]{}, 182), activity.getPackageName(), null));
                    activity.startActivity(intent);
                }
            });
            tipDialog.show();
            return;
        }
        // This write happens only on a non-permanent denial, just before the tip dialog is shown.
        SettingsStore.INSTANCE.put(HexDecryptUtils.decrypt(new byte[]{}, 169), true);
        PermissionTipDialog tipDialog2 = new PermissionTipDialog(activity, requestCode);
        tipDialog2.setOnConfirmListener(new PermissionTipDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, 96));
                intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, 4), activity.getPackageName(), null));
                activity.startActivity(intent);
            }
        });
        tipDialog2.show();
    }

    /**
     * Follows the same three outcomes as handleLegacyPermissionResult, but every tip dialog here
     * gets the fixed request code 2.
     */
    public static final void handleStorageManagerResult(Ref.ObjectRef dialogRef, Callback callback, FragmentActivity activity, PermissionRequest grant) {
        Intrinsics.checkNotNullParameter(dialogRef, HexDecryptUtils.decrypt(new byte[]{}, 51));
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(new byte[]{}, 210));
        LoadingDialog loadingDialog = (LoadingDialog) dialogRef.element;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (grant.granted) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        if (grant.permanentlyDenied) {
            PermissionTipDialog tipDialog = new PermissionTipDialog(activity, 2);
            tipDialog.setOnConfirmListener(new PermissionTipDialog.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(HexDecryptUtils.decrypt(new byte[]{}, 71));
                    intent.setData(Uri.fromParts(HexDecryptUtils.decrypt(new byte[]{}, 186), activity.getPackageName(), null));
                    activity.startActivity(intent);
                }
            });
            tipDialog.show();
            return;
        }
        SettingsStore.INSTANCE.put(HexDecryptUtils.decrypt(new byte[]{}, 210), true);
        PermissionTipDialog tipDialog2 = new PermissionTipDialog(activity, 2);
        tipDialog2.setOnConfirmListener(new PermissionTipDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(HexDecryptUtils.decrypt(new byte[]{}, 148));
                intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, 219), activity.getPackageName(), null));
                activity.startActivity(intent);
            }
        });
        tipDialog2.show();
    }

    /**
     * Returns true only if every entry reports PERMISSION_GRANTED, stopping at the first that does
     * not. An empty array returns true because the loop body never runs.
     */
    public final boolean hasPermissions(@NotNull FragmentActivity activity, @NotNull String[] permissions) {
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(new byte[]{}, 196));
        Intrinsics.checkNotNullParameter(permissions, StringDecryptor.decrypt(new byte[]{}, 21));
        boolean isGranted = true;
        for (String p : permissions) {
            int selfPermission = ContextCompat.checkSelfPermission(activity, p);
            isGranted = isGranted && (selfPermission == PackageManager.PERMISSION_GRANTED);
            if (!isGranted) {
                break;
            }
        }
        return isGranted;
    }

    /**
     * Uses the same test that requestStoragePermissions applies for code 2: manager status on R
     * and later, and the legacy array below R.
     */
    public final boolean isStorageAccessGranted(@NotNull FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, HexDecryptUtils.decrypt(new byte[]{}, 84));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return hasPermissions(fragmentActivity, legacyStoragePermissions);
    }

    @NotNull
    public final String[] getMediaPermissions() {
        return mediaPermissions;
    }

    @NotNull
    public final String[] getScopedStoragePermissions() {
        return scopedStoragePermissions;
    }

    @NotNull
    public final String[] getLegacyStoragePermissions() {
        return legacyStoragePermissions;
    }
}
