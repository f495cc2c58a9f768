/*
 * Forwards ad-layer callbacks to AnalyticsDispatcher. Named events carry the device info map from
 * PhoneInfo, optionally merged with caller parameters. Level start, fail and finish calls pass the
 * level number as a string. The Context that events need is resolved lazily through
 * ContextProvider on first use, so constructing the tracker does not touch the Application holder.
 */
package app.analytics;

import android.content.Context;

import com.gg.analytics.AnalyticsDispatcher;

import app.listener.PhoneInfo;
import app.strings.StringDecoder2;
import app.web.binding.AdEventListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Map;

public final class EventTracker implements AdEventListener {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder2.decode(new byte[]{}, 11);
    /**
     * Kotlin lazy computes the value once, on the first getValue, and returns the cached
     * Application on later calls.
     */
    private final Lazy context$delegate = LazyKt.lazy(ContextProvider.INSTANCE);

    @Override
    public void onAdShown(String adId, String adType, String adSource) {
        // Ad impressions are not forwarded to analytics.
    }

    @Override
    public void sendEvent(String eventName) {
        HashMap<String, String> phoneInfoMap = PhoneInfo.INSTANCE.getPhoneInfoMap(false);
        AnalyticsDispatcher.getInstance().event(getContext(), eventName, phoneInfoMap);
    }

    private final Context getContext() {
        return (Context) this.context$delegate.getValue();
    }

    @Override
    public void gameStart(int level) {
        // The level becomes a decimal string, so level 3 is sent as "3".
        AnalyticsDispatcher.getInstance().startLevel(String.valueOf(level));
    }

    @Override
    public void sendEventMap(String eventName, Map<String, String> params) {
        HashMap<String, String> phoneInfoMap = PhoneInfo.INSTANCE.getPhoneInfoMap(false);
        // Caller entries are put after the device info, so a parameter with the same key replaces
        // the device value. params must not be null, since isEmpty is called on it directly.
        if (!params.isEmpty()) {
            phoneInfoMap.putAll(params);
        }
        AnalyticsDispatcher.getInstance().event(getContext(), eventName, phoneInfoMap);
    }

    @Override
    public void gameFail(int level) {
        AnalyticsDispatcher.getInstance().failLevel(String.valueOf(level), "");
    }

    @Override
    public void gameFinish(int level) {
        AnalyticsDispatcher.getInstance().finishLevel(String.valueOf(level), "");
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
