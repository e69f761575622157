package com.dalvarix.takeout.hzwmzs;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** utilcodex's ToastUtils shows its text in a view of its own, under android.R.id.message. */
final class LatestToast {
    static String text() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
