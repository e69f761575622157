package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DensityUtils {
    // dp in pixels of this screen.
    public static int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
