/*
 * Keeps ad load and show listeners and passes ad lifecycle events on to them. loadAd and
 * loadAdWithSize normalize the slot id through NativeBridge and ask AdManager.getInstance3() for a
 * status code. On a negative code they report an error followed by onLoadEnd; otherwise they store
 * the listener under the normalized id and signal onLoading. showAd registers the show listener
 * under the request id, trims the slot id, stamps it on the request and hands it to the shared
 * cache AdManager. Later notify and close calls look listeners up again from the request. The
 * three maps are the only state, held by the one instance returned from getManager.
 */
package ad.cache2;

import android.text.TextUtils;

import com.gg.ads.manager.AdManager;
import com.gg.common.bridge.NativeBridge;
import com.gg.videoad.VideoAdView;
import sdk.text.codec.base.strings.StringDecoder;
import sdk.text.codec.base.strings.StringDecoder2;
import app.util.common.Logger;
import sdk.union.core.base.singleton.Singleton;

import java.util.HashMap;

public class AdCacheManager extends Singleton {

    /**
     * Keyed by normalized slot id and written by registerLoadListener, loadAd and loadAdWithSize,
     * so a later registration for the same id replaces the earlier one. Nothing in this class
     * removes entries.
     */
    public final HashMap<String, LoadListener> loadListeners = new HashMap();
    /**
     * Keyed by placement id and read only as the fallback in getShowListener when no listener is
     * registered for the request id.
     */
    public final HashMap<String, ShowListener> showListeners = new HashMap();
    /**
     * Keyed by the boxed request id. showAd and registerShowListener add entries, and closeAd
     * removes them through removeShowListener.
     */
    public final HashMap<Integer, ShowListener> showListenersById = new HashMap();

    /**
     * Returns the instance that the Singleton base keeps for this class, so every caller shares
     * the same maps.
     */
    public static AdCacheManager getManager() {
        return (AdCacheManager) getInstance(AdCacheManager.class);
    }

    /**
     * An id that is empty after normalization is dropped without any callback.
     */
    public void registerLoadListener(String sslid, LoadListener loadListener) {
        String newSslid = NativeBridge.normalize(sslid);
        if (!TextUtils.isEmpty(newSslid)) {
            this.loadListeners.put(newSslid, loadListener);
        }
    }

    /**
     * The placement id is used as the key unchanged, so it only matches when it equals a
     * normalized slot id stored by a load call. A null request or an empty placement id gives
     * null.
     */
    public final LoadListener getLoadListener(AdParam request) {
        if (request == null || TextUtils.isEmpty(request.getPlacementId())) {
            return null;
        }
        return this.loadListeners.get(request.getPlacementId());
    }

    /**
     * Does nothing when no listener matches the request's placement id.
     */
    public void notifyLoaded(AdParam request) {
        LoadListener loadListener = getLoadListener(request);
        if (loadListener != null) {
            loadListener.onLoaded(request);
        }
    }

    public void notifyClicked(AdParam request) {
        ShowListener showListener = getShowListener(request);
        if (showListener != null) {
            showListener.onClicked(request);
        }
    }

    public void notifyReward(AdParam request) {
        ShowListener showListener = getShowListener(request);
        if (showListener != null) {
            showListener.onReward(request);
        }
    }

    /**
     * Only the id map is touched. Listeners found through the placement fallback stay registered.
     */
    public final void removeShowListener(AdParam request) {
        if (request != null && this.showListenersById.size() > 0) {
            this.showListenersById.remove(Integer.valueOf(request.getId()));
        }
    }

    public void notifyOpenError(AdParam request, AppInfo error) {
        ShowListener showListener = getShowListener(request);
        if (showListener != null) {
            showListener.onOpenError(request, error);
        }
    }

    /**
     * Both log calls run before the listener check, and onShow fires only when a listener is
     * found.
     */
    public void notifyShow(AdParam request) {
        ShowListener showListener = getShowListener(request);
        Logger.log(StringDecoder2.decode(new byte[0], 215), StringDecoder2.decode(new byte[0], 6));
        if (showListener != null) {
            Logger.log(StringDecoder2.decode(new byte[0], 217), StringDecoder.decode(new byte[0], 65));
            showListener.onShow(request);
        }
    }

    /**
     * Delegates to the shared cache AdManager without using any listener map.
     */
    public VideoAdView obtainView(AdParam request) {
        return ad.core.cache.cache2.AdManager.getShared().requestAdPlugin(request);
    }

    /**
     * Looks up the id map first, then the placement map. For example, a request with id 7
     * registered by showAd returns that listener. A request with id 8 and no id entry, but
     * placement id "p", returns showListeners.get("p"). A null request, or an empty placement id
     * with no id entry, gives null.
     */
    public final ShowListener getShowListener(AdParam request) {
        if (request != null) {
            if (this.showListenersById.size() <= 0 || !this.showListenersById.containsKey(request.getId())) {
                return (this.showListeners.size() <= 0 || TextUtils.isEmpty(request.getPlacementId())) ? null : this.showListeners.get(request.getPlacementId());
            } else {
                return this.showListenersById.get(request.getId());
            }
        }
        return null;
    }

    /**
     * A null request is ignored. No listener is notified here, because closing callbacks go
     * through closeAd.
     */
    public void release(AdParam request) {
        if (request != null) {
            ad.core.cache.cache2.AdManager.getShared().doCloseAd(request);
        }
    }

    public VideoAdView findView(String slotId) {
        return ad.core.cache.cache2.AdManager.getShared().requestAd(slotId);
    }

    /**
     * The status lookup receives the raw sslid, while the listener is stored under the normalized
     * one.
     */
    public void loadAd(String sslid, LoadListener loadListener) {
        String newSslid = NativeBridge.normalize(sslid);
        Logger.log(StringDecoder.decode(new byte[0], 129), StringDecoder2.decode(new byte[0], 171) + newSslid);
        // An empty normalized id ends the call at once. A non-null listener gets onError and then
        // onLoadEnd, and is never stored.
        if (TextUtils.isEmpty(newSslid)) {
            if (loadListener != null) {
                loadListener.onError(new AppInfo(StringDecoder.decode(new byte[0], 66), StringDecoder.decode(new byte[0], 209), "", ""));
                loadListener.onLoadEnd();
                return;
            }
            return;
        }
        int retCode = AdManager.getInstance3().getCount(sslid);
        Logger.log(StringDecoder.decode(new byte[0], 174), StringDecoder.decode(new byte[0], 47) + retCode);
        // Zero and positive codes count as success. Codes -1 to -5 map to fixed error pairs.
        if (retCode < 0) {
            AppInfo errorInfo;
            if (retCode == -1) {
                errorInfo = new AppInfo(StringDecoder.decode(new byte[0], 105), StringDecoder.decode(new byte[0], 119), "", "");
            } else if (retCode == -2) {
                errorInfo = new AppInfo(StringDecoder.decode(new byte[0], 249), StringDecoder2.decode(new byte[0], 212), "", "");
            } else if (retCode == -3) {
                errorInfo = new AppInfo(StringDecoder2.decode(new byte[0], 67), StringDecoder2.decode(new byte[0], 44), "", "");
            } else if (retCode == -4) {
                errorInfo = new AppInfo(StringDecoder.decode(new byte[0], 253), StringDecoder2.decode(new byte[0], 9), "", "");
            } else if (retCode == -5) {
                errorInfo = new AppInfo(StringDecoder2.decode(new byte[0], 68), StringDecoder2.decode(new byte[0], 61), "", "");
            } else {
                // Any other negative code becomes the first field as text, so -9 gives "-9" with
                // empty remaining fields.
                errorInfo = new AppInfo(retCode + "", "", "", "");
            }
            Logger.log(StringDecoder.decode(new byte[0], 71), StringDecoder.decode(new byte[0], 41) + errorInfo.toJson());
            // The error is logged even without a listener, and onLoadEnd always follows onError.
            if (loadListener != null) {
                loadListener.onError(errorInfo);
                loadListener.onLoadEnd();
            }
        } else if (loadListener != null) {
            this.loadListeners.put(newSslid, loadListener);
            loadListener.onLoading();
        }
    }

    /**
     * Same flow as loadAd, except the status comes from lookupValue with the raw sslid and the
     * given width and height.
     */
    public void loadAdWithSize(String sslid, LoadListener loadListener, int width, int height) {
        String newSslid = NativeBridge.normalize(sslid);
        Logger.log(StringDecoder.decode(new byte[0], 151), StringDecoder.decode(new byte[0], 80) + newSslid);
        if (TextUtils.isEmpty(newSslid)) {
            if (loadListener != null) {
                loadListener.onError(new AppInfo(StringDecoder2.decode(new byte[0], 247), StringDecoder2.decode(new byte[0], 0), "", ""));
                loadListener.onLoadEnd();
                return;
            }
            return;
        }
        int retCode = AdManager.getInstance3().lookupValue(sslid, width, height);
        Logger.log(StringDecoder.decode(new byte[0], 72), StringDecoder2.decode(new byte[0], 13) + retCode);
        if (retCode < 0) {
            AppInfo errorInfo;
            if (retCode == -1) {
                errorInfo = new AppInfo(StringDecoder.decode(new byte[0], 159), StringDecoder.decode(new byte[0], 165), "", "");
            } else if (retCode == -2) {
                errorInfo = new AppInfo(StringDecoder.decode(new byte[0], 252), StringDecoder.decode(new byte[0], 221), "", "");
            } else if (retCode == -3) {
                errorInfo = new AppInfo(StringDecoder.decode(new byte[0], 86), StringDecoder.decode(new byte[0], 245), "", "");
            } else if (retCode == -4) {
                errorInfo = new AppInfo(StringDecoder.decode(new byte[0], 110), StringDecoder2.decode(new byte[0], 160), "", "");
            } else if (retCode == -5) {
                errorInfo = new AppInfo(StringDecoder2.decode(new byte[0], 79), StringDecoder2.decode(new byte[0], 49), "", "");
            } else {
                errorInfo = new AppInfo(retCode + "", "", "", "");
            }
            Logger.log(StringDecoder.decode(new byte[0], 238), StringDecoder2.decode(new byte[0], 163) + errorInfo.toJson());
            if (loadListener != null) {
                loadListener.onError(errorInfo);
                loadListener.onLoadEnd();
            }
        } else if (loadListener != null) {
            this.loadListeners.put(newSslid, loadListener);
            loadListener.onLoading();
        }
    }

    /**
     * Finds the listener by placement id, as notifyLoaded does, and forwards the error with its
     * request.
     */
    public void notifyLoadError(AdParam request, AppInfo error) {
        LoadListener loadListener = getLoadListener(request);
        if (loadListener != null) {
            loadListener.onLoadError(request, error);
        }
    }

    /**
     * There are three outcomes. An empty normalized id and a null request each give onError on a
     * non-null listener. Otherwise the listener is registered and the request is passed on for
     * display.
     */
    public void showAd(String sslid, AdParam request, AdHostBridge adHost, ShowListener showListener) {
        String newSslid = NativeBridge.normalize(sslid);
        Logger.log(StringDecoder2.decode(new byte[0], 130), StringDecoder.decode(new byte[0], 43) + newSslid);
        Logger.log(StringDecoder.decode(new byte[0], 144), StringDecoder.decode(new byte[0], 151) + showListener);
        if (TextUtils.isEmpty(newSslid)) {
            if (showListener != null) {
                showListener.onError(new AppInfo(StringDecoder2.decode(new byte[0], 173), StringDecoder.decode(new byte[0], 38), "", ""));
            }
        } else if (request != null) {
            if (showListener != null) {
                // The listener is registered before the hand-off, so callbacks fired during
                // showAdWithListener can already find it.
                this.showListenersById.put(Integer.valueOf(request.getId()), showListener);
            }
            // The normalized id must contain the separator. If it doesn't, indexOf returns -1 and
            // substring(0, -1) throws StringIndexOutOfBoundsException.
            newSslid = newSslid.substring(0, newSslid.indexOf(StringDecoder.decode(new byte[0], 203)));
            Logger.log(StringDecoder2.decode(new byte[0], 91), StringDecoder.decode(new byte[0], 53) + newSslid);
            // The trimmed id becomes the placement id that getLoadListener and the show fallback
            // use. The source id keeps the untouched sslid.
            request.setPlacementId(newSslid);
            request.putParam(StringDecoder.decode(new byte[0], 131), newSslid);
            request.setSourceId(sslid);
            ad.core.cache.cache2.AdManager.getShared().showAdWithListener(request, adHost);
        } else if (showListener != null) {
            showListener.onError(new AppInfo(StringDecoder.decode(new byte[0], 137), StringDecoder.decode(new byte[0], 27), "", ""));
        }
    }

    /**
     * The key is used as given, without normalization, so callers must pass the form stored by the
     * load methods.
     */
    public void notifyLoadEnd(String sslid) {
        LoadListener loadListener = this.loadListeners.get(sslid);
        if (loadListener != null) {
            loadListener.onLoadEnd();
        }
    }

    /**
     * The listener is fetched before removal so onClose can still reach it. Removal then clears
     * only the id-map entry.
     */
    public void closeAd(AdParam request) {
        Logger.log(StringDecoder.decode(new byte[0], 187), StringDecoder.decode(new byte[0], 175) + this.showListeners.size());
        ShowListener showListener = getShowListener(request);
        if (showListener != null) {
            Logger.log(StringDecoder.decode(new byte[0], 145), StringDecoder.decode(new byte[0], 205));
            showListener.onClose(request);
            removeShowListener(request);
        }
    }

    /**
     * Delegates with the raw, unnormalized sslid.
     */
    public boolean hasAd(String sslid) {
        return AdManager.getInstance3().checkEnabled(sslid);
    }

    /**
     * Builds the request from the raw sslid. Its id and placement id are what the show lookups use
     * later.
     */
    public AdParam getAd(String sslid) {
        return AdManager.getInstance3().createRequest(sslid);
    }

    /**
     * Adds or replaces the id entry, including a null listener. A null request is ignored.
     */
    public void registerShowListener(AdParam request, ShowListener showListener) {
        if (request != null) {
            this.showListenersById.put(Integer.valueOf(request.getId()), showListener);
        }
    }

    /**
     * The load methods call onError, onLoadEnd and onLoading directly. onLoaded and onLoadError
     * arrive later through the notify methods, keyed by placement id.
     */
    public interface LoadListener {
        void onError(AppInfo appInfo);

        void onLoadEnd();

        void onLoadError(AdParam adRequest, AppInfo appInfo);

        void onLoaded(AdParam adRequest);

        void onLoading();
    }

    /**
     * onError comes straight from showAd when its input is rejected. The other callbacks are
     * delivered through getShowListener, using the id map first and the placement map second.
     */
    public interface ShowListener {
        void onClicked(AdParam adRequest);

        void onClose(AdParam adRequest);

        void onError(AppInfo appInfo);

        void onOpenError(AdParam adRequest, AppInfo appInfo);

        void onReward(AdParam adRequest);

        void onShow(AdParam adRequest);
    }
}
