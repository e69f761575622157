/*
 * ConfirmDialog subclass that MineFragment builds for its delete row; it only adds a null check on
 * the activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.android.lib.string.decrypt.HexDecryptUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MineFragmentDeleteDialog extends ConfirmDialog {
    public MineFragmentDeleteDialog(FragmentActivity fragmentActivity, ConfirmDialog.Callback callback) {
        super(fragmentActivity, callback);
        // This check runs after super(), so the parent constructor has already received the
        // activity.
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, HexDecryptUtils.decrypt(new byte[]{}, 67));
    }
}
