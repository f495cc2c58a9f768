/*
 * Hosts a single web page in a WebView whose URL, title and display options arrive as Intent
 * extras, and reports outcomes back to the caller through setResult codes 2 and 3. onCreate
 * configures the view and wires four helpers: PageClient drives the loading and error overlays
 * through the shared errorState flag, ChromeClient handles alerts, titles, progress and file
 * picking, DownloadHandler asks before queueing a download, and JsBridge lets page script close
 * the screen or set a result. A file pick is a two-step hand-off: ChromeClient stores the page's
 * callback in filePathCallback, and onActivityResult later answers and clears it. All user-visible
 * strings and extra keys are produced at run time by StringDecoder or TextDecoder.
 */
package com.gg.hydzas;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import sdk.union.core.ui.browser.ShareItem;
import app.work.cache.DownloadManager2;
import app.util.common.AdEventReporter;
import app.util.text.codec.strings.StringDecoder;
import app.util.text.codec.strings.TextDecoder;

import java.math.BigDecimal;

/**
 * Fields are public and also reached through the static accessors below, which the inner classes
 * use.
 */
public class WebViewActivity extends Activity {
    public TextView retryText;
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Overlay shown when the main page fails to load; hidden whenever a new load starts.
     */
    public RelativeLayout errorLayout;
    public int pageProgress;
    public WebView webView;
    public View loadingView = null;
    /**
     * Load failure flag: 1 after a main-frame error, reset to 0 only by the retry button.
     */
    public int errorState = 0;
    private static final int FILE_CHOOSER_REQUEST_CODE = 36865;

    /**
     * Closes the screen with result code 2 and no data Intent.
     */
    public void onFreegetButtonClick(View view) {
        setResult(2);
        finish();
    }

    public void onCloseButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Static accessors used by the inner classes; each setter returns the value it stored.
     */
    public static int setErrorState(WebViewActivity webViewActivity, int i) {
        webViewActivity.errorState = i;
        return i;
    }

    public static WebView getWebView(WebViewActivity webViewActivity) {
        return webViewActivity.webView;
    }

    public static void triggerFileChooser(WebViewActivity webViewActivity) {
        webViewActivity.startFileChooser();
    }

    public static ValueCallback setFilePathCallback(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.filePathCallback = valueCallback;
        return valueCallback;
    }

    public static RelativeLayout getErrorLayout(WebViewActivity webViewActivity) {
        return webViewActivity.errorLayout;
    }

    public static int getErrorState(WebViewActivity webViewActivity) {
        return webViewActivity.errorState;
    }

    /**
     * Written by ChromeClient.onProgressChanged with the WebView's 0–100 progress value.
     */
    public static int setPageProgress(WebViewActivity webViewActivity, int i) {
        webViewActivity.pageProgress = i;
        return i;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getPackageName();
        setContentView(sdk.union.core.ui.LayoutIds.layoutWebPage);
        this.loadingView = findViewById(sdk.union.core.ui.ViewIds.loadingView);
        this.errorLayout = (RelativeLayout) findViewById(sdk.union.core.ui.ViewIds.errorLayout);
        this.retryText = (TextView) findViewById(sdk.union.core.ui.ViewIds.retryText);
        // Error overlay starts hidden; it appears only after onReceivedError.
        this.errorLayout.setVisibility(View.GONE);
        TextView textView2 = (TextView) findViewById(sdk.union.core.ui.ViewIds.idRecycler);
        // When the device language differs from a decoded language code, a label with this id, if
        // the layout has one, gets replacement text.
        if (textView2 != null && !getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 144))) {
            textView2.setText(StringDecoder.decode(new byte[]{}, 6));
        }
        WebView webView = (WebView) findViewById(sdk.union.core.ui.ViewIds.webView);
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // Pages may read local files, but scripts in file URLs may not read other file URLs.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load HTTP subresources; this API exists only from API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(true);
        }
        Intent intent = getIntent();
        // Three extras: the page URL, a second extra whose mere presence changes the layout below,
        // and a third used as the title and as a display-mode switch.
        final String url = intent.getStringExtra(TextDecoder.decode(new byte[]{}, 103));
        String stringExtra2 = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 238));
        String stringExtra3 = intent.getStringExtra(TextDecoder.decode(new byte[]{}, 13));
        // Built-in zoom is enabled only when the third extra equals one of two decoded values; an
        // empty or absent extra, or any other value, leaves zoom off.
        if (TextUtils.isEmpty(stringExtra3) || (!stringExtra3.equals(StringDecoder.decode(new byte[]{}, 117)) && !stringExtra3.equals(StringDecoder.decode(new byte[]{}, 192)))) {
            settings.setBuiltInZoomControls(false);
        } else {
            settings.setBuiltInZoomControls(true);
        }
        int i = getResources().getConfiguration().orientation;
        // Orientation 1 is portrait. In portrait, with the third extra set to a third decoded
        // value, text zoom scales with screen width: width / 860 rounded half up to two decimals,
        // times 250. For a 1080-pixel width, 1080 / 860 ≈ 1.2558 rounds to 1.26, giving a text
        // zoom of 315.
        if (i == 1 && !TextUtils.isEmpty(stringExtra3) && stringExtra3.equals(TextDecoder.decode(new byte[]{}, 195))) {
            float f2 = getResources().getDisplayMetrics().widthPixels;
            settings.setTextZoom((int) (new BigDecimal(f2 / 860.0f).setScale(2, 4).doubleValue() * 250.0d));
        }
        // Without a URL, a language-dependent toast is shown and the activity finishes, but the
        // rest of onCreate still runs.
        if (url != null) {
            this.webView.loadUrl(url);
        } else {
            Toast.makeText(this, getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 198)) ? TextDecoder.decode(new byte[]{}, 133) : TextDecoder.decode(new byte[]{}, 174), 0).show();
            finish();
        }
        // Reports the visit with the URL appended; string concatenation appends "null" when no URL
        // was given.
        AdEventReporter.log(TextDecoder.decode(new byte[]{}, 86), StringDecoder.decode(new byte[]{}, 255) + url);
        // Retry fades the button in, hides the error overlay, shows the loading view, clears
        // errorState and reloads the original URL; with an empty URL it only hides the overlay.
        this.retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f).setDuration(300L).start();
                if (WebViewActivity.getWebView(WebViewActivity.this) != null) {
                    WebViewActivity.getErrorLayout(WebViewActivity.this).setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(url)) {
                        View view2 = WebViewActivity.this.loadingView;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        }
                        // Cleared before reloading so onPageFinished does not reopen the error
                        // overlay when the retry succeeds.
                        WebViewActivity.setErrorState(WebViewActivity.this, 0);
                        WebViewActivity.getWebView(WebViewActivity.this).loadUrl(url);
                    }
                }
            }
        });
        this.webView.setWebViewClient(new PageClient());
        this.webView.setWebChromeClient(new ChromeClient());
        this.webView.setDownloadListener(new DownloadHandler());
        this.webView.addJavascriptInterface(new JsBridge(), StringDecoder.decode(new byte[]{}, 148));
        // A non-null third extra becomes the toolbar title; onReceivedTitle otherwise fills the
        // title from the page.
        if (stringExtra3 != null) {
            ((TextView) findViewById(sdk.union.core.ui.ViewIds.titleText)).setText(stringExtra3);
        }
        // When the second extra is present, the menu button is removed and the WebView is
        // stretched to fill the area below the view with id stringNone, with no margins.
        if (stringExtra2 != null) {
            ImageButton imageButton = (ImageButton) findViewById(sdk.union.core.ui.ViewIds.menuEdit);
            if (imageButton != null) {
                ViewGroup viewGroup = (ViewGroup) imageButton.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(imageButton);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.BELOW, sdk.union.core.ui.ViewIds.stringNone);
                layoutParams.setMargins(0, 0, 0, 0);
                this.webView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Opens a system chooser for a file-picking Intent whose action, category and MIME type are
     * decoded strings; the answer returns to onActivityResult under FILE_CHOOSER_REQUEST_CODE.
     */
    public final void startFileChooser() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 166));
        intent.addCategory(TextDecoder.decode(new byte[]{}, 87));
        intent.setType(StringDecoder.decode(new byte[]{}, 169));
        startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(new byte[]{}, 106)), FILE_CHOOSER_REQUEST_CODE);
    }

    /**
     * Answers the pending file-chooser callback. On RESULT_OK with the matching request code, the
     * page receives a one-element array holding the picked Uri, which is null when no data came
     * back. On RESULT_CANCELED it receives null. Any other result code, another request code, or a
     * missing callback returns early and leaves filePathCallback unchanged.
     */
    @Override
    public void onActivityResult(int i, int resultCode, Intent intent) {
        Log.d(StringDecoder.decode(new byte[]{}, 66), StringDecoder.decode(new byte[]{}, 137) + i + TextDecoder.decode(new byte[]{}, 10));
        if (resultCode == RESULT_OK) {
            if (i != FILE_CHOOSER_REQUEST_CODE || this.filePathCallback == null) {
                return;
            }
            Uri data = intent == null ? null : intent.getData();
            this.filePathCallback.onReceiveValue(new Uri[]{data});
        } else if (resultCode != RESULT_CANCELED) {
            return;
        } else {
            ValueCallback<Uri[]> valueCallback = this.filePathCallback;
            if (valueCallback == null) {
                return;
            }
            valueCallback.onReceiveValue(null);
        }
        // The callback is cleared only after it has been answered.
        this.filePathCallback = null;
    }

    /**
     * Back always closes the screen; it does not step back through the WebView history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the back key is taken over; other keys keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        onBackPressed();
        return true;
    }


    /**
     * Drives the overlays: a page start shows the loading view and hides the error overlay, a
     * finish hides loading and shows the error overlay if errorState is 1, and a main-frame error
     * sets errorState and shows the error overlay at once.
     */
    public class PageClient extends WebViewClient {
        public PageClient() {
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            Log.d(TextDecoder.decode(new byte[]{}, 216), TextDecoder.decode(new byte[]{}, 58));
            WebViewActivity.getErrorLayout(WebViewActivity.this).setVisibility(View.GONE);
            if (WebViewActivity.this.loadingView != null) {
                WebViewActivity.this.loadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            Log.d(StringDecoder.decode(new byte[]{}, 155), StringDecoder.decode(new byte[]{}, 240));
            if (WebViewActivity.this.loadingView != null) {
                WebViewActivity.this.loadingView.setVisibility(View.GONE);
            }
            // Error pages still raise onPageFinished, so the overlay is restored here after the
            // error-handling loads below.
            if (WebViewActivity.getErrorState(WebViewActivity.this) == 1) {
                if (WebViewActivity.getErrorLayout(WebViewActivity.this) != null) {
                    WebViewActivity.getErrorLayout(WebViewActivity.this).setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Links starting with either of two decoded prefixes stay in this WebView by returning
         * false. Any other link is handed to the system as an Intent with a decoded action. If
         * that throws, for example when no app can handle it, false lets the WebView load the link
         * itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            Log.d(TextDecoder.decode(new byte[]{}, 1), TextDecoder.decode(new byte[]{}, 169));
            WebViewActivity.getErrorLayout(WebViewActivity.this).setVisibility(View.GONE);
            if (str.startsWith(TextDecoder.decode(new byte[]{}, 37)) || str.startsWith(TextDecoder.decode(new byte[]{}, 218))) {
                return false;
            }
            try {
                Uri parse = Uri.parse(str);
                Intent intent = new Intent(TextDecoder.decode(new byte[]{}, 38), parse);
                WebViewActivity.this.startActivity(intent);
                return true;
            } catch (Exception unused) {
                return false;
            }
        }

        /**
         * Error callback for API 23 and later. Errors in subresources are ignored, so only a
         * main-frame failure replaces the page and shows the error overlay.
         */
        @Override
        @TargetApi(23)
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            Log.d(StringDecoder.decode(new byte[]{}, 152), TextDecoder.decode(new byte[]{}, 203) + webResourceError);
            if (!webResourceRequest.isForMainFrame()) {
                return;
            }
            WebViewActivity.setErrorState(WebViewActivity.this, 1);
            if (WebViewActivity.this.loadingView != null) {
                WebViewActivity.this.loadingView.setVisibility(View.GONE);
            }
            if (webView != null) {
                // After a failure, two decoded URLs are loaded into the WebView to replace the
                // failed page.
                webView.loadUrl(TextDecoder.decode(new byte[]{}, 159));
                WebViewActivity.getWebView(WebViewActivity.this).loadUrl(TextDecoder.decode(new byte[]{}, 189) + TextDecoder.decode(new byte[]{}, 49));
            }
            if (WebViewActivity.getErrorLayout(WebViewActivity.this) != null) {
                WebViewActivity.getErrorLayout(WebViewActivity.this).setVisibility(View.VISIBLE);
            }
        }

        /**
         * Error callback for older API levels; it has no main-frame check, so every reported error
         * is treated as a page failure.
         */
        @Override
        public void onReceivedError(WebView webView, int i, String str, String str2) {
            Log.d(TextDecoder.decode(new byte[]{}, 95), TextDecoder.decode(new byte[]{}, 148) + str);
            WebViewActivity.setErrorState(WebViewActivity.this, 1);
            if (WebViewActivity.this.loadingView != null) {
                WebViewActivity.this.loadingView.setVisibility(View.GONE);
            }
            if (webView != null) {
                webView.loadUrl(TextDecoder.decode(new byte[]{}, 104));
                WebViewActivity.getWebView(WebViewActivity.this).loadUrl(TextDecoder.decode(new byte[]{}, 132) + StringDecoder.decode(new byte[]{}, 154));
            }
            if (WebViewActivity.getErrorLayout(WebViewActivity.this) != null) {
                WebViewActivity.getErrorLayout(WebViewActivity.this).setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Handles script alerts, the page title, load progress and file-input requests for the hosted
     * page.
     */
    public class ChromeClient extends WebChromeClient {
        public ChromeClient() {
        }

        /**
         * Shows the alert text in a dialog with language-dependent title and button text. The key
         * listener consumes every key and the dialog is not cancelable, so only the button closes
         * it. The JsResult is confirmed right away, so the script continues without waiting for
         * the user.
         */
        @Override
        public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
            Log.d(StringDecoder.decode(new byte[]{}, 188), TextDecoder.decode(new byte[]{}, 127) + str2);
            String str3 = TextDecoder.decode(new byte[]{}, 205);
            String str4 = StringDecoder.decode(new byte[]{}, 77);
            WebViewActivity webViewActivity = WebViewActivity.this;
            if (!webViewActivity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 54))) {
                str3 = StringDecoder.decode(new byte[]{}, 19);
                str4 = TextDecoder.decode(new byte[]{}, 232);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            builder.setTitle(str3).setMessage(str2).setPositiveButton(str4, null);
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    Log.v(TextDecoder.decode(new byte[]{}, 35), TextDecoder.decode(new byte[]{}, 217) + i + StringDecoder.decode(new byte[]{}, 99) + keyEvent);
                    return true;
                }
            });
            builder.setCancelable(false);
            builder.create().show();
            jsResult.confirm();
            return true;
        }

        /**
         * Uses the page title only when the extra read here is absent or empty, so a title passed
         * in by the caller is not replaced.
         */
        @Override
        public void onReceivedTitle(WebView webView, String str) {
            super.onReceivedTitle(webView, str);
            Log.d(TextDecoder.decode(new byte[]{}, 141), StringDecoder.decode(new byte[]{}, 82) + str);
            String stringExtra = WebViewActivity.this.getIntent().getStringExtra(TextDecoder.decode(new byte[]{}, 25));
            TextView textView = (TextView) WebViewActivity.this.findViewById(sdk.union.core.ui.ViewIds.titleText);
            if (stringExtra == null || stringExtra.length() == 0) {
                textView.setText(str);
            }
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            Log.d(StringDecoder.decode(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 167) + i);
            WebViewActivity.setPageProgress(WebViewActivity.this, i);
        }

        /**
         * Keeps the page's callback and opens the picker; returning true means onActivityResult
         * must answer the callback later.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            Log.d(StringDecoder.decode(new byte[]{}, 223), TextDecoder.decode(new byte[]{}, 73));
            WebViewActivity.setFilePathCallback(WebViewActivity.this, valueCallback);
            WebViewActivity.triggerFileChooser(WebViewActivity.this);
            return true;
        }
    }


    /**
     * Handles WebView download requests by asking for confirmation before passing the URL to
     * DownloadManager2.
     */
    public class DownloadHandler implements DownloadListener {
        /**
         * URL the confirm button will download; each new request replaces it, even while a dialog
         * is already open.
         */
        public String pendingUrl;
        /**
         * Non-null while a confirmation dialog is showing; every way of closing it resets this to
         * null so the next request can show a new dialog.
         */
        public Dialog downloadDialog;

        public DownloadHandler() {
        }

        /**
         * Builds the dialog only when none is showing, so repeated requests show a single dialog
         * whose confirm button downloads the most recent URL. Title, message and button text
         * switch together on the device language.
         */
        public final void showDownloadDialog(String str) {
            this.pendingUrl = str;
            if (this.downloadDialog == null) {
                String str2 = StringDecoder.decode(new byte[]{}, 23);
                String str3 = TextDecoder.decode(new byte[]{}, 45);
                String str4 = StringDecoder.decode(new byte[]{}, 14);
                String str5 = StringDecoder.decode(new byte[]{}, 49);
                if (!WebViewActivity.this.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 240))) {
                    str2 = StringDecoder.decode(new byte[]{}, 166);
                    str3 = StringDecoder.decode(new byte[]{}, 47);
                    str4 = TextDecoder.decode(new byte[]{}, 175);
                    str5 = StringDecoder.decode(new byte[]{}, 240);
                }
                this.downloadDialog = new AlertDialog.Builder(WebViewActivity.this).setTitle(str2).setMessage(str3).setPositiveButton(str4, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        DownloadHandler.this.startDownload(DownloadHandler.this.pendingUrl);
                        DownloadHandler.this.downloadDialog = null;
                    }
                }).setNegativeButton(str5, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        DownloadHandler.this.downloadDialog = null;
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        DownloadHandler.this.downloadDialog = null;
                    }
                }).show();
                // Taps outside the dialog do not close it; back still cancels it through the
                // cancel listener.
                this.downloadDialog.setCanceledOnTouchOutside(false);
            }
        }

        /**
         * Fills a ShareItem, then queues a DownloadManager2 task from its URL. The task key is the
         * language-dependent summary, and the extra is a decoded prefix followed by the current
         * time in milliseconds.
         */
        public final void startDownload(String str) {
            ShareItem shareItem = new ShareItem();
            shareItem.flags = 0;
            shareItem.state = 0;
            shareItem.level = 1;
            shareItem.summary = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 154)) ? StringDecoder.decode(new byte[]{}, 45) : StringDecoder.decode(new byte[]{}, 50);
            shareItem.url = str;
            shareItem.version = 0;
            DownloadManager2 instance = DownloadManager2.getInstance(WebViewActivity.this);
            DownloadManager2.TaskConfig taskConfig = new DownloadManager2.TaskConfig(shareItem.url);
            taskConfig.setTaskKey(shareItem.summary);
            taskConfig.setExtra(StringDecoder.decode(new byte[]{}, 140) + System.currentTimeMillis());
            instance.addTask(taskConfig);
        }

        @Override
        public void onDownloadStart(String str, String str2, String str3, String str4, long j) {
            showDownloadDialog(str);
        }
    }


    /**
     * Methods exposed to page script under a decoded interface name.
     */
    public final class JsBridge {
        @JavascriptInterface
        public void goback() {
            WebViewActivity.this.onBackPressed();
        }

        /**
         * Sets result code 2 with the page's value as an extra but does not close the screen; a
         * later setResult call, such as the one in onFreegetButtonClick, replaces this result.
         */
        @JavascriptInterface
        public void giveReward(String str) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, 10), str);
            WebViewActivity.this.setResult(2, intent);
        }

        /**
         * Sets result code 3 with the given value as an extra and leaves the screen open.
         */
        @JavascriptInterface
        public void jumpTo(String str) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, 160), str);
            WebViewActivity.this.setResult(3, intent);
        }
    }
}
