package sdk.union.core.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gg.hydzas.WebViewActivity;
import com.gg.webbrowser.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void launchOpensTheLinkInTheBrowserPage() {
        String url = "file:///android_asset/page.html";
        IntentLauncher.shared().launch(host, url);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void openPageShowsTheLinkInTheWebPageOnlyFromAnActivity() {
        IntentLauncher.shared().openPage(RuntimeEnvironment.getApplication(), "file:///a.html", "a", null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        IntentLauncher.shared().openPage(host, "file:///android_asset/page.html", "a", null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        android.webkit.WebView webView = page.findViewById(sdk.union.core.ui.ViewIds.webView);
        assertEquals("file:///android_asset/page.html", shadowOf(webView).getLastLoadedUrl());
    }
}
