package ad.vivo.nativeexpress;

import android.content.Context;

/** Stands in for the vivo mobile-ads SDK's start (VivoAdManager.init): keeps when it was started. */
public final class VivoAdSdk {
    public static final VivoAdSdk INSTANCE = new VivoAdSdk();
    public long initTime;

    public static VivoAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.initTime = System.currentTimeMillis();
    }

    public long getInitTime() {
        return this.initTime;
    }
}
