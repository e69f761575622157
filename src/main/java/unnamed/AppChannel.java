/*
 * Looks up the package's ApplicationInfo with GET_META_DATA; the result is null when the package
 * lookup fails, the app has no meta-data, or the channel entry is absent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppChannel {
    public static final AppChannel INSTANCE = new AppChannel();

    // The distribution channel that the manifest's meta-data names.
    public String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
