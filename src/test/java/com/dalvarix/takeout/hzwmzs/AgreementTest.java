/*
 * Robolectric tests of the dialog MainActivity shows when it starts. The first test checks the
 * dialog's title texts, its image and its two clickable links, each of which starts an activity
 * with its own URL. The second test checks how the dialog handles keys. Both tests read the dialog
 * through ShadowDialog.getLatestDialog right after setupActivity.
 */
package com.dalvarix.takeout.hzwmzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.dalvarix.takeout.hzwmzs.ui.acvitity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    /**
     * Reads a TextView in the dialog as a plain String, so assertEquals compares text rather than
     * CharSequence objects.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsImageTitlesAndLinksToTheAgreementAndPrivacyPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Runs work still queued on the main looper, so the dialog's texts are filled before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        String appName = activity.getString(R.string.app_name);
        // The title is a decrypted prefix followed by the app_name resource.
        assertEquals(HexDecryptUtils.decrypt(new byte[]{}, 81) + appName, text(dialog, R.id.tv_title));
        assertEquals(StringDecryptor.decrypt(new byte[]{}, 47) + appName + StringDecryptor.decrypt(new byte[]{}, 15)
                + activity.getString(R.string.app_function) + StringDecryptor.decrypt(new byte[]{}, 143), text(dialog, R.id.tv_agreement_title));
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_agreement)).getDrawable());

        TextView description = dialog.findViewById(R.id.tv_agreement_des);
        Spanned spanned = (Spanned) description.getText();
        // The description is expected to be a Spanned holding exactly two ClickableSpans, in text
        // order.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The text from the start up to the end of the first link must equal these two decrypted
        // pieces joined together.
        assertEquals(HexDecryptUtils.decrypt(new byte[]{}, 3) + StringDecryptor.decrypt(new byte[]{}, 163),
                spanned.subSequence(0, spanned.getSpanEnd(links[0])).toString());
        // Each click should start one activity. The URL is read under the same extra key
        // WebPageLauncher uses, and getNextStartedActivity consumes each intent in turn.
        links[0].onClick(description);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(HexDecryptUtils.decrypt(new byte[]{}, 47), page.getStringExtra(StringDecryptor.decrypt(new byte[0], 11)));
        links[1].onClick(description);
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(HexDecryptUtils.decrypt(new byte[]{}, 223), page.getStringExtra(StringDecryptor.decrypt(new byte[0], 11)));
    }

    @Test
    public void backFinishesTheActivityAndNoKeyDismisses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The menu key is consumed (onKeyDown returns true) yet leaves both the dialog and the
        // activity as they were.
        assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertTrue(dialog.isShowing() && !activity.isFinishing());
        // Back is consumed as well, and it finishes the activity while the dialog itself stays
        // showing.
        assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(dialog.isShowing() && activity.isFinishing());
    }
}
