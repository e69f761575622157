/*
 * Robolectric tests of the home page and of its helpers. Tapped list items must start WebAct with
 * URLs whose query carries a valid signature and the device id. WebAct must load plain URLs and
 * hand intent URLs to an installed app or to a fallback. The last three tests check ParamBuilder's
 * joining, SignUtils' digest and SpaceItemDecoration's grid offsets. startAgreed and signedParams
 * are shared by the tests that open MainActivity.
 */
package com.dalvarix.takeout.hzwmzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.dalvarix.takeout.hzwmzs.ui.acvitity.MainActivity;
import com.dalvarix.takeout.hzwmzs.web.WebAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import unnamed.DeviceInfo;
import unnamed.ParamBuilder;
import unnamed.SettingsStore;
import unnamed.SignUtils;
import unnamed.SpaceItemDecoration;
import unnamed.StringDecryptor;
import unnamed.TopicsFragment;
import unnamed.WebPageLauncher;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The extra key under which WebPageLauncher stores the URL.
     */
    private static final String URL_KEY = StringDecryptor.decrypt(new byte[0], 11);

    private MainActivity startAgreed() {
        // a device has an ANDROID_ID; Robolectric's has none until one is set
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Stores true under the key MineTest calls AGREED, so the activity starts past the
        // agreement dialog instead of showing it.
        SettingsStore.INSTANCE.put(StringDecryptor.decrypt(new byte[]{}, 186), true);
        return Robolectric.setupActivity(MainActivity.class);
    }

    // The URL's parameters after its prefix, checked to carry the signature of the others.
    private Map<String, String> signedParams(String url, String prefix) {
        // Passing the URL as the message puts the whole URL into a failed assertion.
        assertTrue(url, url.startsWith(prefix));
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : url.substring(prefix.length()).split("&")) {
            params.put(pair.split("=")[0], pair.split("=")[1]);
        }
        // The TreeMap puts the keys in sorted order. Once the sign key is removed, the rest are
        // joined with "&" and "=" (sorting on), a decrypted suffix is appended, and SignUtils.sign
        // of that text must equal the sign value from the URL.
        Map<String, Object> unsigned = new TreeMap<>(params);
        String sign = (String) unsigned.remove(HexDecryptUtils.decrypt(new byte[0], 237));
        String expected = SignUtils.INSTANCE.sign(ParamBuilder.INSTANCE.buildParams(unsigned, "&", "=", true)
                + StringDecryptor.decrypt(new byte[0], 162));
        assertEquals(expected, sign);
        // The URL must also carry the same device id that DeviceInfo reports for this application.
        assertEquals(DeviceInfo.getDeviceId(RuntimeEnvironment.getApplication()), params.get(HexDecryptUtils.decrypt(new byte[0], 205)));
        return params;
    }

    @Test
    public void tappingTopAndHotItemsOpensTheirSignedPages() {
        MainActivity activity = startAgreed();
        RecyclerView top = activity.findViewById(R.id.rv_top);
        TopicsFragment home = (TopicsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The list's adapter must be the very instance the fragment's lazy delegate returns, not a
        // second one.
        assertSame(top.getAdapter(), home.topAdapter$delegate.getValue());

        // The third child of the top list is expected to open a signed page whose query holds "3"
        // under the decrypted key.
        top.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebAct.class.getName(), intent.getComponent().getClassName());
        Map<String, String> params = signedParams(intent.getStringExtra(URL_KEY), HexDecryptUtils.decrypt(new byte[0], 219));
        assertEquals("3", params.get(HexDecryptUtils.decrypt(new byte[0], 250)));

        ((RecyclerView) activity.findViewById(R.id.rv_h_item)).getChildAt(1).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        // The hot list's second child opens a page under a different prefix, with "102" under its
        // own key.
        params = signedParams(intent.getStringExtra(URL_KEY), StringDecryptor.decrypt(new byte[0], 165));
        assertEquals("102", params.get(StringDecryptor.decrypt(new byte[0], 115)));

        // The beian row opens a fixed, unsigned URL, with the title passed in the extra
        // WebPageLauncher defines.
        activity.findViewById(R.id.ll_beian).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HexDecryptUtils.decrypt(new byte[0], 110), intent.getStringExtra(URL_KEY));
        assertEquals(HexDecryptUtils.decrypt(new byte[0], 165), intent.getStringExtra(WebPageLauncher.EXTRA_TITLE));
    }


    @Test
    public void webPageLoadsAPlainUrlAndBackCloses() {
        // A plain https URL goes straight to the WebView, and the back arrow finishes the page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAct.class).putExtra(URL_KEY, "https://example.com/page");
        WebAct page = Robolectric.buildActivity(WebAct.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());
        page.findViewById(R.id.iv_common_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void intentUrlGoesToItsAppOrToTheFallback() {
        // With this path the URL is not loaded in the WebView. When the target app is missing, the
        // page starts a fallback view intent and shows a toast.
        String url = "https://example.com/" + HexDecryptUtils.decrypt(new byte[]{}, 254);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAct.class).putExtra(URL_KEY, url);
        WebAct page = Robolectric.buildActivity(WebAct.class, intent).setup().get();
        assertNull(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        Intent fallback = shadowOf(page).getNextStartedActivity();
        assertEquals(StringDecryptor.decrypt(new byte[]{}, 82), fallback.getAction());
        assertEquals(StringDecryptor.decrypt(new byte[]{}, 255), fallback.getDataString());
        assertEquals(HexDecryptUtils.decrypt(new byte[]{}, 121), LatestToast.text());

        // Registering the package makes the package manager report it as installed. A fresh page
        // then starts an intent whose data is the URL itself.
        PackageInfo app = new PackageInfo();
        app.packageName = StringDecryptor.decrypt(new byte[]{}, 196);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        page = Robolectric.buildActivity(WebAct.class, intent).setup().get();
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(StringDecryptor.decrypt(new byte[]{}, 13), out.getAction());
        assertEquals(url, out.getDataString());
    }

    @Test
    public void paramBuilderJoinsInOrderOrSortedByDefault() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("b", 2);
        params.put("a", "x");
        // Mask 6 takes the default separators, giving "&" and "=", while sort stays false, so
        // insertion order holds: "b=2&a=x". Mask 14 also defaults sort, and the keys come out
        // sorted: "a=x&b=2". So the default for sort is true.
        assertEquals("b=2&a=x", ParamBuilder.buildParams(ParamBuilder.INSTANCE, params, null, null, false, 6, null));
        assertEquals("a=x&b=2", ParamBuilder.buildParams(ParamBuilder.INSTANCE, params, null, null, false, 14, null));
        assertEquals("a:x;b:2", ParamBuilder.INSTANCE.buildParams(params, ";", ":", true));
    }

    @Test
    public void signIsTheMd5DigestOfTheText() {
        // The expected value is the standard MD5 hex digest of "abc", in lowercase.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SignUtils.INSTANCE.sign("abc"));
    }

    @Test
    public void gridSpacingSplitsBetweenCellsAndAddsEdgesWhenAsked() {
        RecyclerView top = startAgreed().findViewById(R.id.rv_top);
        Rect first = new Rect();
        Rect inner = new Rect();
        // With 4 columns and a spacing of 20, child 0 is in column 0 and child 5 is in column 1 of
        // row 1. Without edges, column c gets left c·20/4 and right 20 − (c+1)·20/4: (0,15) and
        // (5,10). Only rows after the first get a top of 20.
        SpaceItemDecoration between = new SpaceItemDecoration(4, 20, false, 4, null);
        between.getItemOffsets(first, top.getChildAt(0), top, null);
        between.getItemOffsets(inner, top.getChildAt(5), top, null);
        assertEquals(new Rect(0, 0, 15, 0), first);
        assertEquals(new Rect(5, 20, 10, 0), inner);

        // The same Rects are reused, so these values hold only if each call sets all four sides.
        // With edges, column c gets left 20 − c·20/4 and right (c+1)·20/4: (20,5) and (15,10). Top
        // and bottom are 20 on every row.
        new SpaceItemDecoration(4, 20, true).getItemOffsets(first, top.getChildAt(0), top, null);
        new SpaceItemDecoration(4, 20, true).getItemOffsets(inner, top.getChildAt(5), top, null);
        assertEquals(new Rect(20, 20, 5, 20), first);
        assertEquals(new Rect(15, 20, 10, 20), inner);
    }
}
