package com.gg.hydzas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.TextDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsItsPageAndTheJsBridgeSetsResults() {
        String url = "file:///android_asset/page.html";
        Intent intent = new Intent().putExtra(TextDecoder.decode(new byte[]{}, 103), url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(sdk.union.core.ui.ViewIds.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // scripts of a file page may not read other files
        assertFalse(webView.getSettings().getAllowFileAccessFromFileURLs());

        WebViewActivity.JsBridge bridge = (WebViewActivity.JsBridge) shadowOf(webView).getJavascriptInterface(StringDecoder.decode(new byte[]{}, 148));
        bridge.giveReward("10");
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(2, shadow.getResultCode());
        assertEquals("10", shadow.getResultIntent().getStringExtra(StringDecoder.decode(new byte[]{}, 10)));
        bridge.jumpTo("/main/home");
        assertEquals(3, shadow.getResultCode());
        assertEquals("/main/home", shadow.getResultIntent().getStringExtra(StringDecoder.decode(new byte[]{}, 160)));
    }

    @Test
    public void noUrlCloses() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }
}
