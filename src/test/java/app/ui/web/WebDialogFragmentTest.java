package app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.common.text.encoding.strings.StringDecoder;
import app.common.text.encoding.strings.StringDecoder2;
import app.databinding.web.WebLayoutBinding;
import app.web.browser.core.loader.AdConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebDialogFragmentTest {

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private WebDialogFragment show(Host host) {
        WebDialogFragment dialog = WebDialogFragment.newInstance();
        Bundle args = new Bundle();
        args.putString(StringDecoder2.decode(new byte[]{}, 80), "Help");
        args.putString(StringDecoder2.decode(new byte[]{}, 33), "file:///android_asset/help.html");
        args.putString(StringDecoder.decode(new byte[]{}, 158), "");
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), WebDialogFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void loadsThePageWithTitleAndClosesByTheBar() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        WebDialogFragment dialog = show(host);

        AdConsumer.WebFragment page = (AdConsumer.WebFragment) dialog.getChildFragmentManager().getFragments().get(0);
        assertEquals("file:///android_asset/help.html", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("Help", dialog.title);

        // closing the page takes it away (its result: button 1)
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentByTag(WebDialogFragment.TAG) == null);
    }

    @Test
    public void failedPageShowsTheErrorPageWhoseButtonLoadsAgain() {
        WebDialogFragment dialog = show(Robolectric.buildActivity(Host.class).setup().get());
        AdConsumer.WebFragment page = (AdConsumer.WebFragment) dialog.getChildFragmentManager().getFragments().get(0);
        WebLayoutBinding binding = DataBindingUtil.getBinding(page.getView());
        View bar = ((ViewGroup) page.getView()).getChildAt(1);

        shadowOf(page.webView).getWebChromeClient().onProgressChanged(page.webView, 40);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, ((ProgressBar) bar).getProgress());
        assertEquals(View.GONE, binding.loadErrorPage.getVisibility());

        shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, -2, "", "file:///android_asset/help.html");
        binding.executePendingBindings();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, binding.loadErrorPage.getVisibility());

        binding.retryBtn.performClick();
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());
        shadowOf(page.webView).getWebViewClient().onPageStarted(page.webView, "file:///android_asset/help.html", null);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.loadErrorPage.getVisibility());
    }
}
