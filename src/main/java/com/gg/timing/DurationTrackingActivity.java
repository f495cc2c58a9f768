/*
 * Reports the lifetime of an ad dialog activity. onCreate sends an open event and records the
 * start time. onDestroy turns the elapsed time into a seconds bucket and sends it along with a
 * close reason read from ValueCache, falling back to a default reason. The class also keeps a
 * lazily created view cache keyed by id.
 */
package com.gg.timing;

import android.os.Bundle;
import android.view.View;

import app.apk.EventTracker;
import app.ad.module.ui.config.KeyConstants;
import app.ad.dialog.host.AdDialogActivity;
import app.codec.strings.core.impl.StringDecoder;
import app.codec.strings.core.impl.TextDecoder;
import app.data.local.cache.runtime.value.holder.ValueCache;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public class DurationTrackingActivity extends AdDialogActivity {

    private HashMap viewCache;
    /**
     * Start time in milliseconds, set in onCreate; until then it stays 0.
     */
    private long nowTime;

    // Reports how long the screen was open, bucketed in seconds, together with the close reason.
    private final void sendLiveEvent() {
        // Taking the absolute value keeps the difference positive even if the wall clock moved
        // backwards during the session.
        long levelTime = Math.abs(System.currentTimeMillis() - nowTime) / 1000;
        int level = 10;
        // Buckets are upper bounds: 0 to 10 s gives 10, 11 to 29 gives 30, 30 to 59 gives 60, 60
        // to 179 gives 180, and 180 or more gives 300. For example, 45 s gives 60, and 180 s gives
        // 300.
        if (levelTime > 10) {
            if (11 <= levelTime && 29 >= levelTime) {
                level = 30;
            } else if (30 <= levelTime && 59 >= levelTime) {
                level = 60;
            } else if (60 <= levelTime && 179 >= levelTime) {
                level = 180;
            } else {
                level = 300;
            }
        } else {
            level = 10;
        }
        CharSequence defaultReason = StringDecoder.decode(new byte[]{}, 65);
        Object obj = ValueCache.getInstance().get(KeyConstants.INSTANCE.getBC_CLOSE_REASON_KEY());
        // A missing value or a value that is not a String is treated as no reason.
        if (!(obj instanceof String)) {
            obj = null;
        }
        CharSequence closeReason = (String) obj;
        CharSequence value = defaultReason;
        // An empty reason also falls back to the default.
        if (closeReason != null && 0 != closeReason.length()) {
            value = closeReason;
        }
        // The bucket is sent as a string, for example "60".
        Pair pair = TuplesKt.to(StringDecoder.decode(new byte[]{}, 40), String.valueOf(level));
        Pair pairs = TuplesKt.to(TextDecoder.decode(new byte[]{}, 222), value);
        EventTracker.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 94), MapsKt.mapOf(pair, pairs));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 46));
        // The clock starts after super.onCreate and after the open event is sent, so that time is
        // not counted.
        nowTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // The duration event is sent before the superclass tears the activity down.
        sendLiveEvent();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        ValueCache.getInstance();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        HashMap hashMap = viewCache;
        View view = (View) hashMap.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            hashMap.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
