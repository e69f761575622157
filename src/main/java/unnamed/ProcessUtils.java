/*
 * Scans ActivityManager's running app processes for the entry whose pid matches this process;
 * returns null when none matches.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class ProcessUtils {
    public static final ProcessUtils INSTANCE = new ProcessUtils();

    // The name of the process this code runs in.
    public String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
