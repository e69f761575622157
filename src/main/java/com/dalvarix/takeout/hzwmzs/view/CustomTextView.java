/*
 * Wraps one TextView and one SpannableStringBuilder: append records the builder's length before
 * adding, and color or span cover from that mark to the end. Styling must therefore come right
 * after the append it targets.
 */
package com.dalvarix.takeout.hzwmzs.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/** Builds a TextView's text part by part; color and span apply to the part appended last. */
public final class CustomTextView {
    private final TextView textView;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int partStart;

    private CustomTextView(TextView textView) {
        this.textView = textView;
    }

    public static CustomTextView from(TextView textView) {
        return new CustomTextView(textView);
    }

    public CustomTextView append(CharSequence part) {
        // For example, append("Read ") then append("terms") leaves partStart at 5, so a following
        // color covers offsets 5 to 10 only.
        partStart = text.length();
        text.append(part);
        return this;
    }

    public CustomTextView color(int color) {
        return setSpan(new ForegroundColorSpan(color));
    }

    public CustomTextView span(ClickableSpan span) {
        return setSpan(span);
    }

    private CustomTextView setSpan(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps later appended parts out of the span; called before any
        // append, the range is empty.
        text.setSpan(span, partStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    // Sets the text and makes its links clickable.
    public void build() {
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
