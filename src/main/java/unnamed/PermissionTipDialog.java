/*
 * A permission tip dialog built from the qt_dialog_permission_tip layout, whose message text
 * depends on an integer type. The type is given to the constructor and can be changed with
 * setType, but only initViews reads it. initViews also wires the two buttons. Confirm calls the
 * optional ConfirmCallback and then dismisses the dialog, while cancel only dismisses it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.dalvarix.takeout.hzwmzs.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionTipDialog extends BaseDialog {
    @Nullable
    public ConfirmCallback listener;
    public int type = 1;
    /**
     * Set once in the constructor and handed back by getLayoutResId.
     */
    public final int layoutId;
    @Nullable
    public Context context;

   public PermissionTipDialog(@NotNull Context context, int type) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecryptor.decrypt(new byte[]{}, 113));
        layoutId = R.layout.qt_dialog_permission_tip;
        this.context = context;
        this.type = type;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    public final int getType() {
        return type;
    }

    public final @Nullable Context getDialogContext() {
        return context;
    }

    @Override
    public @Nullable Void getPlaceholderValue() {
        return null;
    }

    @Override
    public @Nullable Void getPlaceholderTitle() {
        return null;
    }

    public final void setListener(@Nullable ConfirmCallback callback) {
        listener = callback;
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public float getWidthRatio() {
        return 0.8f;
    }

    public final @Nullable ConfirmCallback getListener() {
        return listener;
    }

    @SuppressLint("")
    @Override
    public void initViews() {
        // Types 1 to 4 each put a different message into tv_content. Any other type leaves the
        // text from the layout as it is. Calling setType after this has run does not update the
        // text.
        if(type == 2) {
            ((TextView) findViewById(R.id.tv_content)).setText(HexDecryptUtils.decrypt(new byte[]{}, 20));
        }else if(type == 1){
            ((TextView) findViewById(R.id.tv_content)).setText(StringDecryptor.decrypt(new byte[]{}, 112));
        }else if(type == 3){
            ((TextView) findViewById(R.id.tv_content)).setText(StringDecryptor.decrypt(new byte[]{}, 189));
        }else if(type == 4){
            ((TextView)findViewById(R.id.tv_content)).setText(StringDecryptor.decrypt(new byte[]{}, 73));
        }
        ((TextView) findViewById(R.id.bt_quit)).setOnClickListener(v->onConfirmClick(this, v));
        ((TextView) findViewById(R.id.bt_cancle)).setOnClickListener(v->onCancelClick(this, v));
    }

    public final void setType(int i) {
        this.type = i;
    }

    /**
     * Writes the same field as setListener, so whichever of the two setters runs last decides the
     * callback.
     */
    public final void setOnConfirmListener(@Nullable ConfirmCallback listener) {
        this.listener = listener;
    }

    /**
     * The listener runs before the dialog is dismissed. With no listener set, the dialog still
     * dismisses.
     */
    public static final void onConfirmClick(PermissionTipDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, HexDecryptUtils.decrypt(new byte[]{}, 142));
        if (dialog.listener != null) {
            Intrinsics.checkNotNull(dialog.listener);
            dialog.listener.onConfirm();
        }
        dialog.dismiss();
    }

    /**
     * Dismisses without ever calling the listener.
     */
    public static final void onCancelClick(PermissionTipDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, HexDecryptUtils.decrypt(new byte[]{}, 98));
        dialog.dismiss();
    }
    /**
     * Called only from onConfirmClick, which runs on the bt_quit button.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
    
}
