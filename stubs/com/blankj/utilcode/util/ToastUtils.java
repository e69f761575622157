/*
 * Stand-in for utilcodex's ToastUtils (the served library has no members of these names): shows the text as
 * an Android toast on the running application.
 */
package com.blankj.utilcode.util;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {
    public static void ሀዶሀዶዶ(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void ዊዊዊምዊሀምዶም(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            Toast.makeText(app, text, duration).show();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
