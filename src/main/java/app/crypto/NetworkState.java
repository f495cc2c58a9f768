package app.crypto;

import app.core.AppContext;
import app.files.NetworkUtils;

/** Whether the device is online now. */
public final class NetworkState {
    public static final NetworkState INSTANCE = new NetworkState();

    public final boolean isConnected() {
        return NetworkUtils.isOnline(AppContext.instance.getApplication());
    }
}
