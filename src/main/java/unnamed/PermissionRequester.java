/*
 * Registers a one-off launcher with the activity's result registry and launches it with the stored
 * permissions; the callback unregisters it and hands a PermissionRequest to the listener. Without
 * a permissions call first, an empty array is launched.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.UUID;

/** Asks the system for permissions through the activity and reports the answer. */
public final class PermissionRequester {
    private final FragmentActivity activity;
    private String[] permissions = new String[0];
    private ActivityResultLauncher<String[]> launcher;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequester permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    // granted: all were given; permanentlyDenied: one was refused and the system won't ask for it again.
    public void request(ResultListener listener) {
        // Registering through the registry with a key, not registerForActivityResult, allows this
        // after the activity has started; the random UUID keeps each request's key unique.
        launcher = activity.getActivityResultRegistry().register("permissions-" + UUID.randomUUID(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.unregister();
                    // An empty result counts as not granted, so granted needs at least one answer
                    // and no refusals.
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    boolean permanentlyDenied = false;
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        // For example, refusing CAMERA with no rationale left to show sets
                        // permanentlyDenied true.
                        if (!entry.getValue() && !ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.getKey())) {
                            permanentlyDenied = true;
                        }
                    }
                    listener.onResult(new PermissionRequest(granted, permanentlyDenied));
                });
        launcher.launch(permissions);
    }

    public interface ResultListener {
        void onResult(PermissionRequest result);
    }
}
