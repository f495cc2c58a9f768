package app.web.browser.core.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import app.core.LifecycleFragment;
import app.databinding.web.WebLayoutBinding;
import app.sdk.web.core.viewmodel.WebViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Builds the web page fragment: loads the address, then runs the page's extra script once it has loaded; shows the
 * load's progress and, when the page fails, the error page whose button loads it again. */
public final class AdConsumer {
    private AdConsumer() {
    }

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
            this(url, title, (mask & 4) != 0 ? null : referer, extJs, (mask & 16) != 0 ? false : fullscreen);
        }
    }

    public static final class WebFragment extends LifecycleFragment {
        WebParams params;
        public WebView webView;

        // The web module's page layout (pi__layout_web): the page, its progress bar and the error page with a retry.
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WebLayoutBinding binding = WebLayoutBinding.inflate(inflater, container, false);
            final WebViewModel vm = new ViewModelProvider(this).get(WebViewModel.class);
            binding.setLifecycleOwner(this);
            binding.setVm(vm);
            webView = binding.webView;
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    vm.onPageStarted();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (!TextUtils.isEmpty(params.extJs)) {
                        view.evaluateJavascript(params.extJs, null);
                    }
                }

                // the page itself failed (WebView calls this form for the main frame only)
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    vm.onError();
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    vm.onProgress(newProgress);
                }
            });
            binding.retryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.reload();
                }
            });
            webView.loadUrl(params.url);
            return binding.getRoot();
        }
    }
}
