/*
 * Passes ConfirmDialog a null callback, then sets the revoke text and replaces both button
 * listeners, so its own one-method Callback is the one that gets called.
 */
package unnamed;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalvarix.takeout.hzwmzs.R;

/** Asks before the agreement is revoked: cancel closes, confirm closes and tells the callback. */
public final class ClearCacheDialog extends ConfirmDialog {
    public ClearCacheDialog(FragmentActivity activity, Callback callback) {
        super(activity, null);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.revoke_confirm);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> closeDialog());
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // Dismissing first means the dialog is already gone before the callback's work begins.
            closeDialog();
            callback.onConfirm();
        });
    }

    public interface Callback {
        void onConfirm();
    }
}
