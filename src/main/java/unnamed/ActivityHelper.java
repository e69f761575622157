/*
 * Single shared registry: attach drops activities already finishing or destroyed before adding the
 * new one, and finishAll finishes every tracked activity and empties the list, as LaunchHelper
 * does before a restart.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the open activities, so that they can all be closed at once. */
public final class ActivityHelper {
    private static final ActivityHelper instance = new ActivityHelper();
    private final List<Activity> activities = new ArrayList<>();

    public void attach(Activity activity) {
        activities.removeIf(open -> open.isFinishing() || open.isDestroyed());
        activities.add(activity);
    }

    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    public static final class Companion {
        public static ActivityHelper getInstance() {
            return instance;
        }
    }
}
