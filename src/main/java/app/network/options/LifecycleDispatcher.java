package app.network.options;

import android.content.Context;

/** Holds the request options the game's network layer was started with. */
public final class LifecycleDispatcher {
    public static RequestOptions2 options;

    private LifecycleDispatcher() {
    }

    public static void init3(Context context, RequestOptions2 requestOptions) {
        options = requestOptions;
    }
}
