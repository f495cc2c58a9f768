package app.glide.config;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Utility class for obtaining {@link AppRequestManager} instances.
 */
public final class RequestManagers {

    /**
     * Returns the {@link AppRequestManager} associated with the provided
     * {@link Context}. This is equivalent to
     * {@link com.bumptech.glide.Glide#with(Context)} with the result cast to
     * {@link AppRequestManager}.
     *
     * @param context the non-null context used to retrieve the request manager.
     * @return an instance of {@link AppRequestManager}.
     */
    public static AppRequestManager requestManagerFor(Context context) {
        // The cast throws ClassCastException unless Glide is set up to create AppRequestManager
        // instances. The context must be non-null.
        return (AppRequestManager) com.bumptech.glide.Glide.with(context);
    }
}
