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
    private final java.util.List<EventListener> listeners = new java.util.ArrayList<>();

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

    // No ad position is ever enabled here (checkEnabled), so there is nothing to place or clear.
    public void showAdAt(String sslid, int width, int height, int x, int y) {
    }

    public void clearCache(String sslid) {
    }

    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    /** The SDK's ad event callbacks; the stand-in keeps the listeners and has no events to send. */
    public interface EventListener {
        void onStatusChanged(AdParam adParam, int status);

        void onOpenResult(AdParam adParam, app.ads.cache.model.AdType adType, ad.cache2.AppInfo appInfo);

        void onClicked(AdParam adParam);

        void onNativeLoaded(AdParam adParam);
    }

    private void deliver(final String sslid) {
        final AdParam ad = new AdParam();
        ad.putExtra(AdParam.KEY_ID, String.valueOf(nextId++));
        ad.setPlacementId(sslid);
        ad.expireTime = System.currentTimeMillis() + EXPIRE_MILLIS;
        handler.post(() -> {
            VideoAdView view = new VideoAdView(ad);
            view.placementId = sslid;
            view.tags = java.util.Collections.singletonList(sslid);
            // a single-image ad, named as the app's (hidden) strings name it
            view.description = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 32);
            view.adView = new ImageView(AppContext.getApplication());
            ReflectiveProxy.getInstance().sendEventWithData(ad.getId(), view);
            AdCacheManager.getManager().notifyLoaded(ad);
            AdCacheManager.getManager().notifyLoadEnd(sslid);
        });
    }
}
