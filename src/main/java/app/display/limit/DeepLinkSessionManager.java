package app.display.limit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import ads.config.JumpConfig;
import ads.config.LockScreenConfig;
import app.core.AppContext;
import app.lockscreen.keys.ConfigData;
import app.lockscreen.keys.RemoteConfig;

/** The deep-link popup: opens the remote config's deep link (lockCtl.lotteStyleCtr) in the app that handles it. */
public final class DeepLinkSessionManager {
    public static final DeepLinkSessionManager INSTANCE = new DeepLinkSessionManager();

    private DeepLinkSessionManager() {
    }

    public final void processSession() {
        ConfigData olData = RemoteConfig.INSTANCE.getOlData();
        LockScreenConfig lockCtl = olData != null ? olData.getLockCtl() : null;
        JumpConfig jump = lockCtl != null ? lockCtl.getLotteStyleCtr() : null;
        String link = jump != null ? jump.getDeepLinkUrl() : null;
        if (link == null || link.length() == 0) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppContext.getApplication().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app handles the link
        }
    }
}
