package ads.model;

import android.content.Context;

import com.gg.bridge.gamesdk.GameNative;

/** The game's mini-game ad config and clicks, handed to the game's native core; its callbacks go to the listener. */
public final class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();
    public Listener listener;

    public interface Listener {
        void onStartVGads(String msg, int gameType);

        void orderPay(int productId, int kind, String orderId);
    }

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public String getSessionId() {
        return "";
    }

    public void loadAd(Context context, String activityId) {
        GameNative.call("requestXyxConfig", activityId);
    }

    public void reportClick(boolean exposure, String adId) {
        GameNative.call("xyxAdClickExposure", exposure, adId);
    }
}
