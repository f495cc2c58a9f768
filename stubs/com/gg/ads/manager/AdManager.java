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
 * Stands in for the gg ad mediation SDK (com.gg.ads.manager and its native library, not available). An ad position
 * whose name carries a network position id (the part before the separator AdCacheManager.showAd cuts at) is asked of
 * the plugin ad runtime as the SDK did: an addAd command for the vivo plugin (AdAdapter's name), strategy type native,
 * and the runtime's answer (its plugin's ad, or its error) goes back through the app's load callbacks. Any other
 * position, or one the runtime has no plugin for, gets one plain ad object (an image view, no network).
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
        request(sslid);
        return 0;
    }

    public int lookupValue(String sslid, int width, int height) {
        request(sslid);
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
    }

    /** The SDK's ad event callbacks; the stand-in has no events to send. */
    public interface EventListener {
        void onStatusChanged(AdParam adParam, int status);

        void onOpenResult(AdParam adParam, app.ads.cache.model.AdType adType, ad.cache2.AppInfo appInfo);

        void onClicked(AdParam adParam);

        void onNativeLoaded(AdParam adParam);
    }

    // the runtime's own hidden names: the ad name's separator, the vivo plugin, the ad type whose plugin delivers an ad object
    private static final String CUT = sdk.text.codec.base.strings.StringDecoder.decode(new byte[0], 203);
    private static final String PLUGIN = sdk.util.text.codec.strings.SecondaryStringDecoder.decode(new byte[]{}, 209);
    private static final String TYPE = ad.strings.text.codec.decoder.StringDecoder.decode(new byte[]{}, 135);

    private void request(final String sslid) {
        final ad.core.cache.cache2.AdManager runtime = ad.core.cache.cache2.AdManager.getShared();
        final int cut = sslid.indexOf(CUT);
        if (cut <= 0 || runtime.findPlugin(PLUGIN) == null) {
            deliver(sslid);
            return;
        }
        final int id = nextId++;
        handler.post(() -> {
            java.util.HashMap<String, String> command = new java.util.HashMap<>();
            command.put(AdParam.KEY_ID, "" + id);
            command.put(AdParam.KEY_TYPE, TYPE);
            command.put(AdParam.KEY_PLUGIN, PLUGIN);
            command.put(AdParam.KEY_CODE, sslid.substring(0, cut));
            command.put("strategyType", "native");
            runtime.addAd(new org.json.JSONObject(command).toString());
            final AdParam request = runtime.getAdInfoById(id);
            final AdParam.Callback runtimeCallback = request.callback;
            if (request.getState() != AdParam.STATE_LOADING) {
                answer(sslid, request);
                return;
            }
            request.setCallback(new AdParam.Callback() {
                @Override
                public void onError(String code, String message) {
                    runtimeCallback.onError(code, message);
                    answer(sslid, request);
                }

                @Override
                public void onSuccess(VideoAdView videoAdView) {
                    runtimeCallback.onSuccess(videoAdView);
                    answer(sslid, request);
                }
            });
        });
    }

    // The app's copy of the runtime's request, named by the app's position.
    private void answer(String sslid, AdParam request) {
        AdParam ad = new AdParam(request.getParams());
        ad.setPlacementId(sslid);
        ad.expireTime = System.currentTimeMillis() + EXPIRE_MILLIS;
        if (request.getState() == AdParam.STATE_LOADED) {
            AdCacheManager.getManager().notifyLoaded(ad);
        } else {
            AdCacheManager.getManager().notifyLoadError(ad, null);
        }
        AdCacheManager.getManager().notifyLoadEnd(sslid);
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
