/*
 * Static entry points that initialize an SDK and forward analytics events to AnalyticsDispatcher,
 * using the application from ApplicationHolder. initSdk is guarded by a static flag, so repeat
 * calls after a success do nothing. The two report methods build string-valued parameter maps.
 * Every method catches any Throwable and prints its stack trace, so callers never see a failure.
 */
package com.gg.event;

import android.text.TextUtils;

import com.gg.bootstrap.init.SdkInitializer;
import com.gg.analytics.AnalyticsDispatcher;
import com.gg.j.sdk.SdkHelper;

import app.base.core.common.context.ApplicationHolder;

import app.text.core.codec.strings.SecondaryStringDecoder;
import app.text.core.codec.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * Facade for event reporting.
 */
public final class EventReporter {
    private EventReporter() {}
    /**
     * Set only after SdkInitializer.init returns normally, so a failed init leaves it false and
     * the next initSdk call tries again.
     */
    private static boolean sdkInitialized = false;

    public static void initSdk() {
        if (sdkInitialized) {
            return;
        }
        try {
            SdkInitializer.init(ApplicationHolder.getInstance().getApplication());
            sdkInitialized = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void reportEvent(String eventName) {
        try {
            // Only the one event name returned by SecondaryStringDecoder takes the else branch
            // with extra parameters; every other name is sent with no map.
            if (!TextUtils.equals(eventName, SecondaryStringDecoder.decode(new byte[]{}, 214))) {
                AnalyticsDispatcher.getInstance().event(ApplicationHolder.getInstance().getApplication(), eventName);
            } else {
                // This event carries four extra values looked up from the SDK.
                HashMap<String, String> map = new HashMap<>();
                // Both the keys and the names passed to SdkHelper.getValue come from decoder
                // calls; if two decoded keys were equal, the later put would replace the earlier
                // value.
                map.put(SecondaryStringDecoder.decode(new byte[]{}, 222), SdkHelper.getValue(SecondaryStringDecoder.decode(new byte[]{}, 73)));
                map.put(StringDecoder.decode(new byte[]{}, 56), SdkHelper.getValue(SecondaryStringDecoder.decode(new byte[]{}, 140)));
                map.put(SecondaryStringDecoder.decode(new byte[]{}, 90), SdkHelper.getValue(SecondaryStringDecoder.decode(new byte[]{}, 112)));
                map.put(SecondaryStringDecoder.decode(new byte[]{}, 66), SdkHelper.getValue(StringDecoder.decode(new byte[]{}, 169)));
                AnalyticsDispatcher.getInstance().event(ApplicationHolder.getInstance().getApplication(), eventName, map);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void reportEventWithParams(String eventName, Map<String, Object> map) {
        try {
            HashMap<String, String> params = new HashMap<>();
            // A null map still sends the event, with an empty parameter map.
            if (map != null) {
                for (String key : map.keySet()) {
                    // Each value is turned into text by concatenation, so {count=3} becomes
                    // {count="3"} and a null value becomes the text "null" rather than being
                    // dropped.
                    params.put(key, map.get(key) + "");
                }
            }
            AnalyticsDispatcher.getInstance().event(ApplicationHolder.getInstance().getApplication(), eventName, params);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
