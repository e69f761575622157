/*
 * Styles the Android status bar of a window or activity and moves views so they clear it. Colors
 * pass through blendColorAlpha, which scales the alpha byte before applyStatusBarColor sets the
 * window flags and bar color. applyStatusBarDarkMode picks one of three ways to set the icon
 * state, then applies the color. The static color and alpha are shared defaults for
 * applyDefaultStatusBar and the $default helpers, and each top-offset helper adds
 * getStatusBarHeight again on every call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.android.lib.string.decrypt.HexDecryptUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public final class StatusBarUtils {
    public static final int FLAG_ID = 19;
    /**
     * Shared default alpha factor; it starts at 0, so the defaults give a fully transparent bar
     * until setAlpha is called.
     */
    public static float alpha;
    public static int color = 0;

    @NeverNull
    public static final StatusBarUtils INSTANCE = new StatusBarUtils();

    // A color without an alpha byte counts as opaque before the alpha factor is applied.
    public final int blendColorAlpha(int color, @ValueRange(from = 0.0d, to = 1.0d) float alpha) {
        // An alpha byte of 0 is read as 255, so 0x3366CC with 0.5 gives 127 and returns
        // 0x7F3366CC, while 0x80FF0000 with 0.5 gives 0x40FF0000; color 0 with alpha 1 becomes
        // opaque black.
        int baseAlpha = (color & 0xff000000) == 0 ? 255 : color >>> 24;
        return (color & 0xffffff) | ((int) (baseAlpha * alpha) << 24);
    }

    // Checks the build identifiers against known markers.
    public final boolean isCustomRom() {
        String fingerprint = Build.FINGERPRINT;
        if (StringsKt.contains$default(fingerprint, HexDecryptUtils.decrypt(new byte[]{}, 185), false, 2, null)) {
            return true;
        }
        String incremental = Build.VERSION.INCREMENTAL;
        // A marker in the incremental build string or a case-insensitive pattern match on
        // Build.DISPLAY also counts; only when both miss is the result false.
        if (!StringsKt.contains$default(incremental, HexDecryptUtils.decrypt(new byte[]{}, 62), false, 2, null) && !Pattern.compile(HexDecryptUtils.decrypt(new byte[]{}, 70), Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find()) {
            return false;
        }
        return true;
    }

    @ApiLevel(23)
    private final void setLightStatusBar(Window window, boolean dark) {
        // With dark true the light-status-bar bit is set, with false it is cleared; every other
        // visibility bit is kept.
        int oldVis = window.getDecorView().getSystemUiVisibility();
        int newVis = dark ? oldVis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : oldVis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(newVis);
    }

    public final void addPaddingTopForStatusBar(@NeverNull Context context, @NeverNull View view) {
        // Each call adds the height again, so two calls shift the view down by two bar heights.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
    }

    public final void addStatusBarBackground(@NeverNull ViewGroup container, int barColor, @ValueRange(from = 0.0d, to = 1.0d) float barAlpha) {
        // findViewById searches the whole subtree, so a bar view added by an earlier call is
        // recolored instead of added twice.
        View statusBarView = container.findViewById(android.R.id.custom);
        int blendedColor = blendColorAlpha(barColor, barAlpha);
        if (statusBarView == null) {
            if (blendedColor == 0) {
                return;
            }
            View newView = new View(container.getContext());
            newView.setId(android.R.id.custom);
            Context context = container.getContext();
            container.addView(newView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(context)));
            statusBarView = newView;
        }
        statusBarView.setBackgroundColor(blendedColor);
    }

    public final void addMarginTopForStatusBar(@NeverNull Context context, @NeverNull View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only views whose parent gives margin parameters are moved; others are left unchanged,
        // and the margin grows on every call.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.topMargin += getStatusBarHeight(context);
            view.setLayoutParams(params);
        }
    }

    public final void adjustViewForStatusBar(@NeverNull Context context, @NeverNull View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only a fixed positive height grows, skipping MATCH_PARENT (-1) and WRAP_CONTENT (-2); a
        // 56 px view with a 72 px bar becomes 128 px, and the added padding keeps 56 px for
        // content.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height += getStatusBarHeight(context);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
    }

    public final void adjustViewPaddingTop(@NeverNull Context context, @NeverNull View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams == null || layoutParams.height <= 0)) {
            layoutParams.height += getStatusBarHeight(context);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
    }

    public final void applyDefaultStatusBar(@NeverNull Activity activity) {
        Window window = activity.getWindow();
        // Uses the shared static color and alpha, not caller values.
        applyStatusBarDarkMode(window, color, alpha);
    }

    public final void applyStatusBarColor(@NeverNull Window window, int barColor, @ValueRange(from = 0.0d, to = 1.0d) float barAlpha) {
        // A translucent status bar flag would stop the bar color from being used, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(blendColorAlpha(barColor, barAlpha));
        // These flags lay content out behind the status bar, so the padding and margin helpers are
        // what push views below it.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public final void applyStatusBarDarkMode(@NeverNull Window window, int barColor, @ValueRange(from = 0.0d, to = 1.0d) float barAlpha) {
        // The order sets precedence: the custom ROM check first, then the reflected version check,
        // and only otherwise the standard flag; each route gets dark set to true.
        if (isCustomRom()) {
            setDarkModeByLayoutFlag(window, true);
        } else if (hasVersionSixOrLater()) {
            setDarkModeByWindowMethod(window, true);
        } else {
            setLightStatusBar(window, true);
        }
        applyStatusBarColor(window, barColor, barAlpha);
    }

    public final int getColor() {
        return color;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final int getStatusBarHeight(@NeverNull Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no resource with that name, type and package exists, which
        // the id > 0 test catches.
        int id = resources.getIdentifier(StringCipher.decrypt(new byte[]{}, 90), HexDecryptUtils.decrypt(new byte[]{}, 93), HexDecryptUtils.decrypt(new byte[]{}, 12));
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        Resources system = Resources.getSystem();
        // Fallback of 24 dp in the system display metrics, e.g. 72 px at density 3.0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, system.getDisplayMetrics());
    }

    public static void setActivityStatusBarColorAlpha$default(StatusBarUtils statusBarUtils, Activity activity, int i, float f, int i2, Object obj) {
        // Bit 2 of the mask substitutes the shared color and bit 4 the shared alpha; a mask of 6
        // uses both.
        if ((i2 & 2) != 0) {
            i = color;
        }
        if ((i2 & 4) != 0) {
            f = alpha;
        }
        statusBarUtils.setActivityStatusBarColorAlpha(activity, i, f);
    }

    public final void setActivityStatusBarColorAlpha(@NeverNull Activity activity, int barColor, @ValueRange(from = 0.0d, to = 1.0d) float barAlpha) {
        Window window = activity.getWindow();
        applyStatusBarColor(window, barColor, barAlpha);
    }

    public final void setStatusBarDarkMode(@NeverNull Activity activity, boolean dark) {
        Window window = activity.getWindow();
        setLightStatusBar(window, dark);
    }

    public final void setActivityStatusBarColor(@NeverNull Activity activity, int barColor) {
        Window window = activity.getWindow();
        // A factor of 1 keeps the color's own alpha, or full opacity if its alpha byte is 0.
        applyStatusBarColor(window, barColor, 1.0f);
    }

    public final void setAlpha(float value) {
        alpha = value;
    }

    public final void setColor(int i) {
        color = i;
    }

    // Sets or clears a dark status bar bit in the window attributes through reflected fields.
    public final boolean setDarkModeByLayoutFlag(@MayBeNull Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(StringCipher.decrypt(new byte[]{}, 230));
            Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(HexDecryptUtils.decrypt(new byte[]{}, 162));
            flagsField.setAccessible(true);
            darkFlag.setAccessible(true);
            // The marker field is static, so it is read with a null target; the flags field is
            // read from this window's attributes.
            int bit = darkFlag.getInt(null);
            int value = flagsField.getInt(lp);
            // Only that bit changes; setAttributes then pushes the edited parameters back to the
            // window.
            flagsField.setInt(lp, dark ? value | bit : (~bit) & value);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            // Any reflection failure, such as a missing field, is logged and reported as false.
            Log.e(StringCipher.decrypt(new byte[]{}, 151), StringCipher.decrypt(new byte[]{}, 125));
            return result;
        }
    }

    // Passes a reflected dark mode flag to a two-int method of the window.
    public final boolean setDarkModeByWindowMethod(@NeverNull Window window, boolean dark) {
        Class<?> clazz = window.getClass();
        try {
            Class<?> flagClass = Class.forName(StringCipher.decrypt(new byte[]{}, 250));
            Field field = flagClass.getField(HexDecryptUtils.decrypt(new byte[]{}, 43));
            int darkModeFlag = field.getInt(flagClass);
            Method method = clazz.getMethod(StringCipher.decrypt(new byte[]{}, 219), new Class[]{Integer.TYPE, Integer.TYPE});
            // The flag is the second argument in both branches; the first is the flag to set it or
            // 0 to clear it.
            if (dark) {
                method.invoke(window, new Object[]{Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag)});
            } else {
                method.invoke(window, new Object[]{0, Integer.valueOf(darkModeFlag)});
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Reads a value through a reflected static method and checks that its number is at least 6.
    public final boolean hasVersionSixOrLater() {
        try {
            // Calls a static method taking one String key; a null result counts as false.
            Object value = Class.forName(StringCipher.decrypt(new byte[]{}, 63)).getMethod(StringCipher.decrypt(new byte[]{}, 30), new Class[]{String.class}).invoke(null, new Object[]{HexDecryptUtils.decrypt(new byte[]{}, 168)});
            if (value != null) {
                // The cleaned text is parsed as an int: 12 gives true, 5 gives false, and text
                // that is not a number throws and ends as false.
                return Integer.parseInt(new StringCleaner(HexDecryptUtils.decrypt(new byte[]{}, 233)).clean((String) value, "")) >= 6;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static void applyStatusBarColorDefaults$default(StatusBarUtils statusBarUtils, Window window, int i, float f, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = color;
        }
        if ((i2 & 4) != 0) {
            f = alpha;
        }
        statusBarUtils.applyStatusBarColor(window, i, f);
    }

    public final void setTranslucentStatusBar(@NeverNull Activity activity, int barColor, @ValueRange(from = 0.0d, to = 1.0d) float barAlpha) {
        Window window = activity.getWindow();
        applyStatusBarDarkMode(window, barColor, barAlpha);
    }

    public final void setWindowStatusBarColor(@NeverNull Window window, int barColor) {
        applyStatusBarColor(window, barColor, 1.0f);
    }
}
