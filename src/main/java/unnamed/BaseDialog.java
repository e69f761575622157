/*
 * Subclasses supply a layout, a width ratio and an initViews hook. onCreate sets the layout before
 * calling initViews, so that hook can find its views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/** A dialog with its layout at a share of the screen's width. */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutResId();

    public abstract float getWidthRatio();

    public abstract void initViews();

    public abstract Object getPlaceholderValue();

    public abstract Object getPlaceholderTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        Window window = getWindow();
        // Width is screen pixels times the ratio, truncated: 1080 times 0.85 gives 918; -2 is
        // WRAP_CONTENT for height.
        window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * getWidthRatio()), -2);
        initViews();
    }
}
