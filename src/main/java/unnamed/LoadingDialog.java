/*
 * Dialog showing only a spinner; back press and outside touch can't cancel it, and it keeps a
 * request code for its caller.
 */
package unnamed;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

/** Shown while the system asks for permissions. */
public final class LoadingDialog extends Dialog {
    public final int requestCode;

    public LoadingDialog(FragmentActivity activity, int requestCode) {
        super(activity);
        this.requestCode = requestCode;
        setContentView(new ProgressBar(activity));
        setCancelable(false);
    }
}
