/*
 * Builds a full-page WebView fragment from a WebParams bundle. buildWebFragment stores the params
 * on a new WebFragment; onCreateView later creates the WebView, enables JavaScript, loads
 * params.url and, after each page finishes, runs params.extJs if it is non-empty. The params field
 * must be set before the view is created, because onCreateView reads it directly.
 */
package app.web.browser.core.loader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.LifecycleFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Builds the web page fragment: loads the address, then runs the page's extra script once it has loaded. */
public final class AdConsumer {
    private AdConsumer() {
    }

    /**
     * The context argument is not used; the fragment takes its context from the inflater when its
     * view is created.
     */
    public static LifecycleFragment buildWebFragment(Context context, WebParams params) {
        WebFragment fragment = new WebFragment();
        fragment.params = params;
        return fragment;
    }

    public static final class WebParams {
        public final String url;
        public final String title;
        public final String referer;
        public final String extJs;
        public final boolean fullscreen;

        public WebParams(String url, String title, String referer, String extJs, boolean fullscreen) {
            this.url = url;
            this.title = title;
            this.referer = referer;
            this.extJs = extJs;
            this.fullscreen = fullscreen;
        }

        // Default-argument bridge: set bits in mask select the default values.
        public WebParams(String url, String title, String referer, String extJs, boolean fullscreen, int mask, DefaultConstructorMarker marker) {
            // Bit 4 of mask replaces referer with null and bit 16 sets fullscreen to false; other
            // bits are ignored. For example, mask 20 drops both, while title and extJs pass
            // through unchanged.
            this(url, title, (mask & 4) != 0 ? null : referer, extJs, (mask & 16) != 0 ? false : fullscreen);
        }
    }

    public static final class WebFragment extends LifecycleFragment {
        WebParams params;
        public WebView webView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            webView = new WebView(inflater.getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // onPageFinished fires for each finished load, so navigating to a new page
                    // inside the view runs the script again on that page.
                    if (!TextUtils.isEmpty(params.extJs)) {
                        view.evaluateJavascript(params.extJs, null);
                    }
                }
            });
            webView.loadUrl(params.url);
            return webView;
        }
    }
}
