package com.gg.ads.manager;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import ad.cache2.AdCacheManager;
import ad.cache2.AdParam;
import ad.core.cache.cache2.ReflectiveProxy;
import com.gg.videoad.VideoAdView;
import app.core.AppContext;

/**
 * Stands in for the gg ad mediation SDK (com.gg.ads.manager, not available). Every ad position it is asked to
 * load gets one plain ad object (an image view, no network), handed back through the app's load callbacks.
 * It keeps no ready ads of its own.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final long EXPIRE_MILLIS = 30 * 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int nextId = 1;

    public static AdManager getInstance3() {
        return INSTANCE;
    }

    public int getCount(String sslid) {
        deliver(sslid);
        return 0;
    }

    public int lookupValue(String sslid, int width, int height) {
        deliver(sslid);
        return 0;
    }

    public boolean checkEnabled(String sslid) {
        return false;
    }

    public AdParam createRequest(String sslid) {
        return null;
    }

    private void deliver(final String sslid) {
        final AdParam ad = new AdParam();
        ad.putExtra(AdParam.KEY_ID, String.valueOf(nextId++));
        ad.setPlacementId(sslid);
        ad.expireTime = System.currentTimeMillis() + EXPIRE_MILLIS;
        handler.post(() -> {
            VideoAdView view = new VideoAdView(ad);
            view.placementId = sslid;
            // a single-image ad, named as the app's (hidden) strings name it
            view.description = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 32);
            view.adView = new ImageView(AppContext.getApplication());
            ReflectiveProxy.getInstance().sendEventWithData(ad.getId(), view);
            AdCacheManager.getManager().notifyLoaded(ad);
            AdCacheManager.getManager().notifyLoadEnd(sslid);
        });
    }
}
