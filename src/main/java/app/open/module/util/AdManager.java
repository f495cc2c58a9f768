/*
 * Opens one of two web pages in WebViewActivity. Each public method decodes its own page address
 * and hands it to openWeb, which builds the intent and starts the activity from the application
 * context.
 */
package app.open.module.util;

import android.app.Application;
import android.content.Intent;

import com.gg.hydzas.WebViewActivity;

import app.core.AppContext;
import app.security.strings.codec.decoder.StringDecoder;
import app.util.text.codec.strings.TextDecoder;

/** Opens the user agreement and the privacy protocol (hidden addresses) in the app's web page. */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public final void openProtocolByWeb() {
        openWeb(StringDecoder.decode(new byte[]{}, 241));
    }

    public final void openUserAgreementByWeb() {
        openWeb(StringDecoder.decode(new byte[]{}, 242));
    }

    private void openWeb(String url) {
        Application application = AppContext.getApplication();
        Intent intent = new Intent(application, WebViewActivity.class);
        intent.putExtra(TextDecoder.decode(new byte[]{}, 103), url);
        // The activity is started from the Application rather than from an activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
