package app.web.binding;

import java.util.Map;

/** Receives the app's events (EventDispatcher) and ad and game moments. */
public interface AdEventListener {
    void onAdShown(String adId, String adType, String adSource);

    void sendEvent(String eventName);

    void sendEventMap(String eventName, Map<String, String> params);

    void gameStart(int level);

    void gameFail(int level);

    void gameFinish(int level);
}
