/*
 * Reads through TakeoutApp's shared context; returns an empty string instead of throwing when the
 * package manager cannot find the package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dalvarix.takeout.hzwmzs.TakeoutApp;

public final class AppUtils {
    // The versionName of the installed package.
    public static String getVersionName() {
        Context context = TakeoutApp.companion.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
