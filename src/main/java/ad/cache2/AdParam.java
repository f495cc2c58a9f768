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

    public enum AdError2 {
        READY, SHOW, CLICK, SKIP, TIMEOUT, FAILED, ERROR
    }

    public interface Callback {
        void onError(String code, String message);

        void onSuccess(VideoAdView videoAdView);
    }
}
