package ad.cache2;

import com.gg.videoad.VideoAdView;

import java.util.HashMap;

import ad.core.cache.json.JsonParser;
import app.databinding.ui.EventDispatcher;
import ad.strings.text.codec.decoder.StringDecoder;
import ad.strings.text.codec.decoder.StringDecoder2;

/** One ad request of the plugin runtime: the command's key/value pairs and its state. */
public class AdParam {
    public static final int STATE_NEW = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SHOWN = 2;
    public static final int STATE_CLOSED = 3;
    public static final int STATE_EXPIRED = 4;
    public static final int STATE_FAILED = 5;
    public static final int STATE_LOADED = 6;
    public static final String KEY_ID = StringDecoder2.decode(new byte[]{}, 67);
    public static final String KEY_TYPE = StringDecoder.decode(new byte[]{}, 1);
    public static final String KEY_PLUGIN = StringDecoder.decode(new byte[]{}, 2);
    public static final String KEY_PLACEMENT = StringDecoder.decode(new byte[]{}, 3);
    public static final String KEY_GRAVITY = StringDecoder.decode(new byte[]{}, 5);
    public static final String KEY_PRICE = StringDecoder.decode(new byte[]{}, 6);
    public static final String KEY_EXTRA = StringDecoder.decode(new byte[]{}, 7);
    public static final String KEY_CODE = StringDecoder.decode(new byte[]{}, 8);
    public HashMap<String, String> params = new HashMap<>();
    public int state;
    public boolean clicked;
    public Callback callback;
    public DestroyCallback destroyCallback;
    public CloseListener closeCallback;

    public AdParam() {
    }

    public AdParam(HashMap<String, String> params) {
        this.params.putAll(params);
    }

    public static int toInt(String value, int def) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return def;
        }
    }

    public boolean parse(String json) {
        HashMap<String, String> map = JsonParser.parse(json);
        this.params.putAll(map);
        return map.containsKey(KEY_ID);
    }

    public int getAdId() {
        return getId();
    }

    public int getId() {
        return toInt(this.params.get(KEY_ID), -1);
    }

    public String get(String key) {
        String value = this.params.get(key);
        return value == null ? "" : value;
    }

    public String getAdType() {
        return get(KEY_TYPE);
    }

    public String getPluginName() {
        return get(KEY_PLUGIN);
    }

    public String getPlacement() {
        return get(KEY_PLACEMENT);
    }

    public String getType() {
        return getAdType();
    }

    public String getTypeName() {
        return getAdType();
    }

    public String getCodeId() {
        return get(KEY_CODE);
    }

    // What the game reads of an ad: its material and size, and the status and view type it tells apart.
    public static final int STATUS_SHOW = STATE_SHOWN;
    public static final int SPECIAL_VIEW_TYPE = 1;

    public String getTitle() {
        return get("title");
    }

    public String getImageUrl() {
        return get("imageUrl");
    }

    public String getUrl() {
        return get("url");
    }

    public int getWidth() {
        return toInt(get("width"), 0);
    }

    public int getHeight() {
        return toInt(get("height"), 0);
    }

    public int getBannerStyle() {
        return toInt(get("style"), 0);
    }

    public boolean isClosable() {
        return !"0".equals(get("closable"));
    }

    public String getExtraInfo() {
        return get(KEY_EXTRA);
    }

    public int getGravity() {
        return toInt(this.params.get(KEY_GRAVITY), 0);
    }

    public int getPrice() {
        return toInt(this.params.get(KEY_PRICE), 0);
    }

    public int getState() {
        return this.state;
    }

    public HashMap<String, String> getParams() {
        return this.params;
    }

    public void putParams(HashMap<String, String> params) {
        this.params.putAll(params);
    }

    public void putExtra(String key, String value) {
        this.params.put(key, value);
    }

    public void update(AdParam other) {
        if (other != this) {
            this.params.putAll(other.params);
        }
    }

    public void bindAd(AdParam param) {
        update(param);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void prepare() {
        this.state = STATE_LOADING;
    }

    public void prepareShow() {
        this.clicked = false;
    }

    public void markShown() {
        this.state = STATE_SHOWN;
    }

    public void markClicked() {
        this.clicked = true;
    }

    public void clearClicked() {
        this.clicked = false;
    }

    public void cancel() {
        this.state = STATE_CLOSED;
    }

    public void dismiss() {
        this.state = STATE_CLOSED;
    }

    public void release() {
        this.state = STATE_EXPIRED;
        this.callback = null;
    }

    public void reportError(String code, String message) {
        this.state = STATE_FAILED;
        if (this.callback != null) {
            this.callback.onError(code, message);
        }
    }

    public void reportFailure(String code, String message) {
        reportError(code, message);
    }

    public void onReady() {
        this.state = STATE_LOADED;
    }

    public void onLoaded() {
        this.state = STATE_LOADED;
    }

    public void onShow() {
        markShown();
    }

    public void onClick() {
        markClicked();
    }

    public void onFail(String code, String message, String sdkCode, String sdkMessage) {
        reportError(code, message + sdkCode + sdkMessage);
    }

    public void onError(String code, String message, String sdkCode, String sdkMessage) {
        reportError(code, message + sdkCode + sdkMessage);
    }

    public void reportFail(String code, String message, String sdkCode, String sdkMessage) {
        onFail(code, message, sdkCode, sdkMessage);
    }

    public void onClose() {
        cancel();
        if (this.closeCallback != null) {
            this.closeCallback.onClose();
        }
    }

    public static void report(String source, AdError2 error, String adId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(KEY_ID, adId);
        params.put(KEY_EXTRA, error.name());
        EventDispatcher.sendEventMap(source, params);
    }

    public String getParam(String key) {
        return get(key);
    }

    public static void reportError(String source, AdError2 error, int adId) {
        report(source, error, "" + adId);
    }

    public static void reportFailure(String source, AdError2 error, int adId) {
        report(source, error, "" + adId);
    }

    public static void reportEvent(String source, Event event, String placementId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(KEY_PLACEMENT, placementId);
        params.put(KEY_EXTRA, event.name());
        EventDispatcher.sendEventMap(source, params);
    }

    public static void report(String source, Event event, String placementId) {
        reportEvent(source, event, placementId);
    }

    // Ids of -1 are requests the runtime does not keep (the uncached splash slot).
    public int getRequestId() {
        return getId();
    }

    public int getSourceId() {
        return getId();
    }

    public int getSlotId() {
        return getId();
    }

    public int getShowCount() {
        return getId();
    }

    public String getAdUnitId() {
        return getCodeId();
    }

    public String getPlacementId() {
        return getCodeId();
    }

    public String getPlatform() {
        return getPluginName();
    }

    public String getEventName() {
        return getAdType();
    }

    public String getStrategyType() {
        return get("strategyType");
    }

    public String getOpenType() {
        return get("openType");
    }

    public String getRenderType() {
        return get("renderType");
    }

    public String getPlanName() {
        return getPluginName();
    }

    public String getAdKey() {
        return getPlacement();
    }

    public String getStyle() {
        return get("style");
    }

    public int getShowStyle() {
        return toInt(this.params.get("style"), 0);
    }

    public int getSubStyle() {
        return toInt(this.params.get("subStyle"), 0);
    }

    public int getSubstyle() {
        return getSubStyle();
    }

    public int getSubtype() {
        return getSubStyle();
    }

    public int getConfigInt(String key) {
        return toInt(this.params.get(key), -1);
    }

    public int getIntParam(String key) {
        return toInt(this.params.get(key), 0);
    }

    public String getExtra(String key) {
        return get(key);
    }

    public String getString(String key) {
        return get(key);
    }

    public void putParam(String key, String value) {
        putExtra(key, value);
    }

    public void setParam(String key, String value) {
        putExtra(key, value);
    }

    public void setDefaultText(String key, String value) {
        putExtra(key, value);
    }

    public void putString(String key, String value) {
        putExtra(key, value);
    }

    public String resolveMessage(String message) {
        return message + getId();
    }

    public void validate() {
        if (this.state == STATE_EXPIRED) {
            this.state = STATE_NEW;
        }
    }

    public void initialize() {
        prepareShow();
    }

    public void startRequest() {
        markShown();
    }

    public void startTracking() {
        prepareShow();
    }

    public void notifyShown() {
        markShown();
    }

    public void notifyLoaded() {
        onLoaded();
    }

    public void markLoaded() {
        onLoaded();
    }

    public void handleClick() {
        markClicked();
    }

    public void reportClose() {
        onClose();
    }

    public void closeAd() {
        onClose();
    }

    public void reportEvent(String code, String message, String sdkCode, String sdkMessage) {
        onError(code, message, sdkCode, sdkMessage);
    }

    public void reportError(String code, String message, String sdkCode, String sdkMessage) {
        onError(code, message, sdkCode, sdkMessage);
    }

    public void reportFailure(String code, String message, String sdkCode, String sdkMessage) {
        onError(code, message, sdkCode, sdkMessage);
    }

    public void setDestroyCallback(DestroyCallback destroyCallback) {
        this.destroyCallback = destroyCallback;
    }

    public void setAdInfo(VideoAdView adInfo) {
        onLoaded();
        if (this.callback != null) {
            this.callback.onSuccess(adInfo);
        }
    }

    public void onEmbeddedClosed(AdParam closed) {
        update(closed);
        onClose();
    }

    public void setCloseCallback(CloseListener closeCallback) {
        this.closeCallback = closeCallback;
    }

    public void onResponse() {
        prepare();
    }

    public void setDataLoaded(VideoAdView adInfo) {
        setAdInfo(adInfo);
    }

    public void setLoadError(String code, String message) {
        reportError(code, message);
    }

    public void setLoadFailed(String code, String message, String sdkCode, String sdkMessage) {
        onFail(code, message, sdkCode, sdkMessage);
    }

    public void setShowError(String code, String message, String sdkCode, String sdkMessage) {
        onFail(code, message, sdkCode, sdkMessage);
    }

    public void onAdClick() {
        markClicked();
    }

    public void onLayoutFinished() {
        markShown();
    }

    public void recycle() {
        if (this.destroyCallback != null) {
            this.destroyCallback.onDestroy();
            this.destroyCallback = null;
        }
    }

    public void clear() {
        release();
    }

    public void onError(String code, String message) {
        reportError(code, message);
    }

    public void onFailed(String code, String message) {
        reportError(code, message);
    }

    public void onRemove() {
        cancel();
    }

    public void onDestroy() {
        this.callback = null;
    }

    @Override
    public String toString() {
        return "AdParam" + this.params + "#" + this.state;
    }

    // The ad as the ad cache sees it: where it is placed, how long it keeps, whether a screen holds it.
    public static final int IDLE = STATE_NEW;
    public static final int LOADING = STATE_LOADING;
    public static final int SHOWING = STATE_SHOWN;
    public static final int CLOSED = STATE_CLOSED;
    public static final int LOAD_ERROR = STATE_FAILED;
    public static final int LOADED = STATE_LOADED;
    public static final int SHOW_ERROR = 7;
    public static final int CLICKED = 8;
    // the same states under the names the SDK's event listener (ad.container.StatusLogger) reads them by
    public static final int STATE_IDLE = IDLE;
    public static final int STATE_SHOWING = SHOWING;
    public static final int STATE_CLICKED = CLICKED;
    public String sourceId;
    public long expireTime;
    public long stateTime;
    public int useState;
    public AppInfo appInfo;

    public void setPlacementId(String placementId) {
        putExtra(KEY_CODE, placementId);
    }

    public void setPlacement(String placement) {
        putExtra(KEY_PLACEMENT, placement);
    }

    public void addExtra(String key, String value) {
        putExtra(key, value);
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getPosition() {
        return getPlacementId();
    }

    public String getAdSlot() {
        return this.sourceId;
    }

    public String getSlot() {
        return getAdSlot();
    }

    public String getScene() {
        return getPlacement();
    }

    public AppInfo appInfo() {
        return this.appInfo;
    }

    public String getAdSource() {
        return getPluginName();
    }

    public String getSource() {
        return getPluginName();
    }

    public int getEcpm() {
        return getPrice();
    }

    public HashMap<String, String> getExtras() {
        return this.params;
    }

    public boolean isOverdue() {
        return this.expireTime > 0 && System.currentTimeMillis() > this.expireTime;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public void onLoadSuccess() {
        onLoaded();
    }

    public void onShowSuccess() {
        markShown();
    }

    public void onShowStart() {
        markShown();
    }

    public void onShowEnd() {
        AdCacheManager.getManager().notifyShow(this);
    }

    public enum AdError2 {
        READY, SHOW, CLICK, SKIP, TIMEOUT, FAILED, ERROR, ERROR_CODE_A, ERROR_CODE_B, ERROR_CODE_C, CONFIG_INVALID,
        IMAGE_LOAD_FAILED
    }

    public enum Event {
        EVENT_SPLASH_READY, EVENT_SHOW, EVENT_CLICK, EVENT_LOAD_FAIL, EVENT_NO_AD, EVENT_DESTROY, EVENT_RELEASE,
        EVENT_CLEAR, IMAGE_FAILED
    }

    public interface CloseListener {
        void onClose();
    }

    public interface DestroyCallback {
        void onDestroy();
    }

    public interface Callback {
        void onError(String code, String message);

        void onSuccess(VideoAdView videoAdView);
    }
}
