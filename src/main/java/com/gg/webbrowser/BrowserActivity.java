/*
 * Shows a full-screen WebView with the URL of a ShareItem. The item is read from a Parcelable
 * extra whose key comes from ByteStringDecoder.decode. If there is no item or no URL, the activity
 * finishes at once.
 */
package com.gg.webbrowser;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import sdk.text.codec.decoder.impl.ByteStringDecoder;
import sdk.union.core.ui.browser.ShareItem;

/** The browser page IntentLauncher.launchItem starts: shows the link of the item it is handed. */
public class BrowserActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        ShareItem item = getIntent().getParcelableExtra(ByteStringDecoder.decode(new byte[]{}, 208));
        // The return after finish keeps onCreate from reaching loadUrl with a null URL.
        if (item == null || item.url == null) {
            finish();
            return;
        }
        webView.loadUrl(item.url);
    }
}
