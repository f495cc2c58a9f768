package app.network.options;

import android.content.Context;

/** The game SDK's core init: holds the request options of its network layer, starts the pay bridge and the pay plugins. */
public final class LifecycleDispatcher {
    public static RequestOptions2 options;

    private LifecycleDispatcher() {
    }

    public static void init3(Context context, RequestOptions2 requestOptions) {
        options = requestOptions;
        com.gg.bridge.gamesdk.GameSdkManager.initSdk();
        com.gg.pay.manager.PayManager.getInstance().init(context);
    }
}
