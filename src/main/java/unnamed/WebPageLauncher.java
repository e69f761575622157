/*
 * Starts WebAct with an Intent that carries the page title under EXTRA_TITLE and the URL under a
 * decrypted key. The tests read both extras back using the same keys.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalvarix.takeout.hzwmzs.web.WebAct;

/** Opens a web page in WebAct. */
public final class WebPageLauncher {
    public static final WebPageLauncher INSTANCE = new WebPageLauncher();
    /**
     * Public so that tests can read the title extra with the exact key set here.
     */
    public static final String EXTRA_TITLE = "title";

    public void launch(Context context, String title, String url, int type) {
        Intent intent = new Intent(context, WebAct.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(StringDecryptor.decrypt(new byte[0], 11), url);
        context.startActivity(intent);
    }

    // The mask's bit 8 takes type at its default, 0.
    public static void launch$default(WebPageLauncher launcher, Context context, String title, String url, int type, int mask, Object marker) {
        launcher.launch(context, title, url, (mask & 8) != 0 ? 0 : type);
    }
}
