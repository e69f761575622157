/*
 * Sets the confirm layout in its constructor; each button only calls its callback method and does
 * not dismiss, so callers close it with closeDialog.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.dalvarix.takeout.hzwmzs.R;

/** Asks the user to confirm; each button tells the callback. */
public class ConfirmDialog extends Dialog {
    public ConfirmDialog(FragmentActivity activity, Callback callback) {
        super(activity);
        setContentView(R.layout.dialog_confirm);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> callback.onCancel());
        findViewById(R.id.tv_confirm).setOnClickListener(view -> callback.onConfirm());
    }

    public final void closeDialog() {
        dismiss();
    }

    public interface Callback {
        void onCancel();

        void onConfirm();
    }
}
