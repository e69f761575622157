/*
 * Single shared instance, which create returns unchanged; start closes tracked activities through
 * ActivityHelper first, then takes the package's launch intent from TakeoutApp's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalvarix.takeout.hzwmzs.TakeoutApp;

/** Restarts the app: closes the open activities and starts the launcher activity anew. */
public final class LaunchHelper {
    public static final LaunchHelper INSTANCE = new LaunchHelper();

    public LaunchHelper create() {
        return this;
    }

    public void start() {
        ActivityHelper.Companion.getInstance().finishAll();
        Context context = TakeoutApp.companion.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // clears the old task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
