/*
 * Sends analytics events to the Umeng SDK and copies each one to a Kafka reporter, after a
 * one-time setup. init records the start time used for the elapsed-time field and configures
 * Umeng; before it runs, startTimeMillis stays 0. reportEvent and reportTimedEvent build a map
 * with buildEventParams, which starts from buildBaseParams, then hand it to sendEvent. sendEvent
 * adds the common device fields and passes the same map to Umeng and to sendKafkaEvent. Static
 * fields hold the init flag, the start time, the last page name and whether Kafka reporting is
 * still on.
 */
package com.gg.analytics.umeng;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.gg.akw.device.DeviceInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import sdk.base.util.text.decode.StringCipher;
import sdk.base.util.text.decode.StringDecoder;
import app.network.options.SdkManager;
import app.network.options.StatsReporter;
import app.util.common.Logger;
import app.util.common.NetworkUtils;
import sdk.platform.report.kafka.KafkaReporter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UmengAnalytics {
    /**
     * Set by init; buildEventParams subtracts it from the current time, so before init the
     * difference is measured from zero.
     */
    private static long startTimeMillis = 0;
    /**
     * Written by reportEvent when the event id matches one decoded id.
     */
    private static String pageName = "";
    public final static String defaultTag = StringDecoder.decode(new byte[]{}, 64);
    /**
     * Makes init run its body once per process; a later call returns without touching Umeng.
     */
    private static boolean initialized = false;
    /**
     * sendKafkaEvent clears this on the first Throwable, and nothing in this class sets it back,
     * so later events reach Umeng only.
     */
    private static boolean kafkaEnabled = true;

    public static void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        // Taken before any SDK setup, so the elapsed-time field in buildEventParams counts from
        // this moment.
        startTimeMillis = System.currentTimeMillis();

        UMGameAgent.init(context);
        // Both values come from manifest meta-data under decoded key names; the first is the app
        // key for UMConfigure.init and the second is its last argument.
        String metaAppKey = NetworkUtils.getMetaData(context, StringDecoder.decode(new byte[]{}, 1));
        String metaChannel = NetworkUtils.getMetaData(context, StringDecoder.decode(new byte[]{}, 64));

        String channelId = DeviceInfo.getChannelId();
        Logger.log(StringCipher.decode(new byte[]{}, 69), StringDecoder.decode(new byte[]{}, 183) + channelId);
        // Registers as a phone device, then turns on SDK logging and event collection from other
        // processes.
        UMConfigure.init(context, metaAppKey, channelId, UMConfigure.DEVICE_TYPE_PHONE, metaChannel);
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        // In manual page mode Umeng records page views only through explicit calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    /**
     * Builds a new map with the package id, the advertising id and OAID when non-empty, and the
     * meta channel, each under a decoded key. extra is copied last, so its keys replace matching
     * base keys; a null extra yields only the device fields.
     */
    public static HashMap<String, Object> buildBaseParams(Map<String, String> extra) {
        HashMap<String, Object> result = new HashMap<>();

        result.put(StringDecoder.decode(new byte[]{}, 53), DeviceInfo.getAppPackageId());

        // TextUtils.isEmpty is true for null as well as for "", so a missing id is left out
        // instead of being stored empty.
        if (!TextUtils.isEmpty(DeviceInfo.getCachedAdvId())) {
            result.put(StringDecoder.decode(new byte[]{}, 208), DeviceInfo.getCachedAdvId());
        }
        if (!TextUtils.isEmpty(DeviceInfo.getCachedOaid())) {
            result.put(StringDecoder.decode(new byte[]{}, 28), DeviceInfo.getCachedOaid());
        }

        result.put(StringDecoder.decode(new byte[]{}, 162), DeviceInfo.getMetaChannel());

        if (extra != null) {
            Set<String> keys = extra.keySet();
            for (String key : keys) {
                result.put(key, extra.get(key));
            }
        }
        return result;
    }

    /**
     * Same shape as buildBaseParams but with its own decoded key names. sendEvent and
     * EventReporter pass every outgoing map through here, and values already in the incoming map
     * win over the added ones.
     */
    public static HashMap<String, Object> buildCommonParams(Map<String, Object> extra) {
        HashMap<String, Object> result = new HashMap<>();
        result.put(StringCipher.decode(new byte[]{}, 139), DeviceInfo.getAppPackageId());
        if (!TextUtils.isEmpty(DeviceInfo.getCachedAdvId())) {
            result.put(StringDecoder.decode(new byte[]{}, 230), DeviceInfo.getCachedAdvId());
        }
        if (!TextUtils.isEmpty(DeviceInfo.getCachedOaid())) {
            result.put(StringDecoder.decode(new byte[]{}, 199), DeviceInfo.getCachedOaid());
        }

        result.put(StringCipher.decode(new byte[]{}, 247), DeviceInfo.getMetaChannel());

        if (extra != null) {
            Set<String> keys = extra.keySet();
            for (String key : keys) {
                result.put(key, extra.get(key));
            }
        }
        return result;
    }

    private static HashMap<String, Object> buildEventParams(String eventCode, int seconds) {
        // Starts from the base device fields, then adds elapsed milliseconds and a duration in
        // seconds, where 0 seconds means no explicit duration.
        HashMap<String, Object> result = buildBaseParams(null);

        // Milliseconds since init, narrowed to int; a negative result is stored as 0.
        int diffTime = (int) (System.currentTimeMillis() - startTimeMillis);
        if (diffTime < 0) {
            diffTime = 0;
        }
        result.put(StringCipher.decode(new byte[]{}, 60), diffTime);

        // without an explicit duration, use the seconds since the SDK started
        if (seconds == 0) {
            seconds = (int) (System.currentTimeMillis() - StatsReporter.getStartTimeMillis()) / 1000;
        }
        // durations are capped at 40 seconds
        int limit = 40;
        // Example: 25 seconds stores 25 and "25" under two keys. 90 seconds stores 40 and "40"
        // under two other keys plus a fixed decoded marker entry, so a capped value is keyed
        // differently from a measured one.
        if (seconds > limit) {
            result.put(StringDecoder.decode(new byte[]{}, 222), 40);
            result.put(StringCipher.decode(new byte[]{}, 142), limit + "");
            result.put(StringDecoder.decode(new byte[]{}, 74), StringCipher.decode(new byte[]{}, 40));
        } else {
            result.put(StringCipher.decode(new byte[]{}, 88), seconds);
            result.put(StringCipher.decode(new byte[]{}, 122), seconds + "");
        }

        return result;
    }

    public static void reportEvent(String eventId) {
        // Only this decoded event id updates pageName, and it does so before the event is sent.
        if (StringDecoder.decode(new byte[]{}, 126).equals(eventId)) {
            pageName = DeviceInfo.getCurrentPageName();
        }
        // Passing 0 seconds makes the duration fall back to the time since the SDK start.
        sendEvent(eventId, buildEventParams(eventId, 0));
    }

    public static void reportEvent(String eventId, Map<String, Object> extra) {
        HashMap<String, Object> result = buildEventParams(eventId, 0);
        if (extra != null) {
            // putAll runs after the event fields are added, so caller entries replace any that
            // share a key.
            result.putAll(extra);
        }
        sendEvent(eventId, result);
    }

    public static void reportTimedEvent(String eventId, int seconds) {
        Log.i(StringDecoder.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 13) + eventId);
        // An explicit value above 40 is still capped; 0 behaves as in reportEvent.
        HashMap<String, Object> result = buildEventParams(eventId, seconds);
        sendEvent(eventId, result);
    }

    public static void sendEvent(String event_id, Map<String, Object> params) {
        Log.i(StringCipher.decode(new byte[]{}, 126), StringCipher.decode(new byte[]{}, 100) + event_id + StringDecoder.decode(new byte[]{}, 35) + params);
        // With no context from SdkManager the event is dropped for both Umeng and Kafka, and no
        // error is raised.
        Context context = SdkManager.getInstance().getContext();
        if (context != null) {
            if (params != null) {
                // Adds the common fields on top of the caller's map; the same map then goes to
                // Umeng and to Kafka path 0.
                HashMap<String, Object> map = buildCommonParams(params);
                MobclickAgent.onEventObject(context, event_id, map);
                reportToKafka(event_id, map);
            } else {
                // A null params map sends a plain Umeng event, and sendKafkaEvent turns the null
                // into an empty map.
                MobclickAgent.onEvent(context, event_id);
                reportToKafka(event_id, null);
            }
        }
    }

    public static void reportToKafka(String eventId, Map<String, Object> extra) {
        sendKafkaEvent(0, eventId, extra);
    }

    public static void sendKafkaEvent(int path, String event_id, Map<String, Object> params) {
        // A null or empty event id sends nothing and leaves kafkaEnabled unchanged.
        if (!TextUtils.isEmpty(event_id)) {
            // Catching Throwable means Errors, not only Exceptions, switch Kafka off as well.
            try {
                // The map is copied first, so later changes by the caller don't reach the
                // reporter.
                if (kafkaEnabled) {
                    // events without parameters are sent with an empty map
                    KafkaReporter.kafkaEvent(path, event_id,
                            params != null ? new HashMap<String, Object>(params) : new HashMap<String, Object>());
                }
            } catch (Throwable t) {
                // stop reporting to Kafka once it fails
                kafkaEnabled = false;
            }
        }
    }
}
