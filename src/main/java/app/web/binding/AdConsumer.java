package app.web.binding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.ad.core.common.Consumer2;

/** Opens a deep link in the app that handles it, then hands the link to the callback. */
public final class AdConsumer {
    private final Consumer2<Uri> callback;

    public AdConsumer(Consumer2<Uri> callback) {
        this.callback = callback;
    }

    public final void open(String link, Activity activity) {
        Uri uri = Uri.parse(link);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            return;
        }
        this.callback.accept(uri);
    }
}
