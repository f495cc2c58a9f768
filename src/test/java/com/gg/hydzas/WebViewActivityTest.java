package com.gg.hydzas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.TextDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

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

    private static WebResourceRequest request(final boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("file:///android_asset/page.png"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static WebViewActivity open(String url) {
        Intent intent = new Intent().putExtra(TextDecoder.decode(new byte[]{}, 103), url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void onlyAFailedPageShowsTheErrorLayout() {
        String url = "file:///android_asset/page.html";
        WebViewActivity activity = open(url);
        WebView webView = activity.findViewById(sdk.union.core.ui.ViewIds.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onReceivedError(webView, request(false), null);
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        client.onReceivedError(webView, request(true), null);
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
    }

    @Test
    public void aDownloadBackedOutOfIsAskedAgain() {
        WebView webView = open("file:///android_asset/page.html").findViewById(sdk.union.core.ui.ViewIds.webView);
        DownloadListener downloads = shadowOf(webView).getDownloadListener();
        downloads.onDownloadStart("http://localhost/a.apk", "", "", "", 1);
        Dialog first = ShadowDialog.getLatestDialog();
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        downloads.onDownloadStart("http://localhost/a.apk", "", "", "", 1);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noUrlCloses() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }
}
