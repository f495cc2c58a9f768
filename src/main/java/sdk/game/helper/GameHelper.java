package sdk.game.helper;

import android.app.Activity;

import app.network.options.SdkManager;

/** The vivo plugin's game settings (from the SDK configuration) and the way it leaves the game. */
public final class GameHelper {
    private GameHelper() {
    }

    public static int getIntConfig(String key) {
        try {
            return Integer.parseInt(SdkManager.getInstance().getConfigValue(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean shouldAutoLogin() {
        return true;
    }

    public static boolean isMonitorDisabled() {
        return false;
    }

    public static void exitGame(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        System.exit(0);
    }
}
