package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common). The served SDK uploads to Umeng's own fixed hosts,
 * which this build never calls, so events are only kept in memory here.
 */
public class MobclickAgent {
    public static final List<String> events = new ArrayList<>();

    public enum PageMode { LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        events.add(eventId);
    }
}
