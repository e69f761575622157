package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.android.lib.string.decrypt.HexDecryptUtils;

public final class MineFragmentDeleteDialog extends ConfirmDialog {
    public MineFragmentDeleteDialog(FragmentActivity fragmentActivity, ConfirmDialog.Callback callback) {
        super(fragmentActivity, callback);
        mm2.ዶዶዊሀሀዊዶዶ(fragmentActivity, HexDecryptUtils.decrypt(new byte[]{}, 67));
    }
}
