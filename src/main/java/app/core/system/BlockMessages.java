package app.core.system;

import android.content.Intent;
import android.net.ConnectivityManager;

/** System broadcast actions the screen and Wi-Fi monitors listen to. */
public final class BlockMessages {
    public static final BlockMessages INSTANCE = new BlockMessages();

    private BlockMessages() {
    }

    public final String screenOnAction() {
        return Intent.ACTION_SCREEN_ON;
    }

    public final String screenOffAction() {
        return Intent.ACTION_SCREEN_OFF;
    }

    public final String userPresentAction() {
        return Intent.ACTION_USER_PRESENT;
    }

    public final String unlockAction() {
        return Intent.ACTION_USER_UNLOCKED;
    }

    public final String connectivityAction() {
        return ConnectivityManager.CONNECTIVITY_ACTION;
    }
}
