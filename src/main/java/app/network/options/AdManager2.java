/*
 * Fetches remote configuration over HTTP and sends analytics events through `EventReporter`.
 * `fetchConfig` runs its request on the shared `TaskExecutor` and hands the response text to a
 * `Callback`. The reporting helpers `reportKey`, `reportValue` and `sendMap` all end in
 * `sendReport`. `setReportLevel` keeps static state, the highest level seen and the time the first
 * level was set, and reports each newly reached level from 1 to 3 with the elapsed time since
 * then.
 */
package app.network.options;

import android.os.Build;
import android.util.ArrayMap;

import com.gg.event.EventReporter;

import app.common.text.codec.pool.StringPool;
import app.common.text.codec.pool.StringTable;
import app.task.executor.TaskExecutor;
import app.util.common.Logger;
import sdk.union.core.http.HttpClient;
import sdk.union.core.http.HttpResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AdManager2 {

    public static void fetchConfig(String apiUrl, final Callback callback) {
        Logger.log(StringPool.decode(new byte[0], 209), StringTable.decode(new byte[0], 133) + apiUrl);
        final String url = apiUrl;
        // The request runs on an executor thread, so the callback is also invoked there, not on
        // the caller's thread.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new HttpClient();
                // Posts an empty JSON body; any status other than 200 is treated as failure.
                HttpResult httpResult = httpClient.postJson(url, "");
                if (httpResult.getCode() == 200) {
                    Logger.log(StringPool.decode(new byte[0], 66), StringTable.decode(new byte[0], 76) + httpResult.getBody());
                    if (callback != null) {
                        callback.onResult(httpResult.getBody());
                    }
                } else {
                    if (callback != null) {
                        // On failure the callback gets an empty string rather than null, so
                        // callers can tell failure only by an empty result.
                        callback.onResult("");
                    }
                    Logger.log(StringPool.decode(new byte[0], 179), StringPool.decode(new byte[0], 220));
                }
            }
        });
    }

    /**
     * Zero means no level has been set yet; `setReportLevel` records the start time on its first
     * accepted call.
     */
    public static long startTimeMillis = 0;

    /**
     * Starts at -1 so that any level of 0 or above is accepted on the first call.
     */
    public static int reportLevel = -1;

    /**
     * The event id is the key itself, sent with a one-entry map holding that key and value.
     */
    public static void reportValue(String key, String value) {
        ArrayMap<String, String> params = new ArrayMap<String, String>(1);
        params.put(key, value);
        sendMap(key, params);
    }

    public static void reportKey(String key) {
        reportValue(key, key);
    }

    public static long getStartTimeMillis() {
        return startTimeMillis;
    }

    public static void sendReport(String eventId, Map<String, String> params, boolean block) {
        // Values are copied into a new map typed for `EventReporter`; a null `params` gives an
        // empty map.
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (params != null) {
            Iterator<String> iter = params.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                String val = params.get(key);
                map.put(key, val);
            }
        }
        Logger.log(StringPool.decode(new byte[0], 219), StringPool.decode(new byte[0], 152) + eventId);

        EventReporter.reportEventWithParams(eventId, map);
    }

    /**
     * Levels only rise. For example, after level 2, calls with 1 or 2 return at once, while 3 is
     * recorded and reported.
     */
    public static void setReportLevel(int level) {
        if (level <= reportLevel) {
            return;
        }
        reportLevel = level;
        // The start time is recorded only once, on the first accepted level, even if that level
        // has no event key.
        if (startTimeMillis == 0) {
            startTimeMillis = System.currentTimeMillis();
        }
        String key = "";
        switch (reportLevel) {
            case 1:
                key = StringPool.decode(new byte[0], 213);
                break;
            case 2:
                key = StringTable.decode(new byte[0], 22);
                break;
            case 3:
                key = StringTable.decode(new byte[0], 18);
                break;
            default:
                break;
        }

        // Levels outside 1 to 3 still update `reportLevel` and the start time, but send nothing.
        if (key.length() <= 0) {
            return;
        }

        ArrayMap<String, String> params = new ArrayMap<String, String>(1);
        params.put(StringPool.decode(new byte[0], 217), Build.CPU_ABI);

        // Elapsed time since the first level, capped at ten minutes and rounded down to 100 ms
        long temp = System.currentTimeMillis();
        long diffMillis = temp - startTimeMillis;
        if (diffMillis > (10 * 60000)) {
            diffMillis = 10 * 60000;
        } else if (diffMillis < 0) {
            // A negative difference, from the clock moving backwards, is reported as -1. For
            // example, 1234 ms elapsed is reported as 1200.
            diffMillis = -1;
        } else {
            diffMillis = (diffMillis / 100) * 100;
        }
        temp = diffMillis;
        params.put(StringTable.decode(new byte[0], 38), temp + "");

        // For one particular level key, a second event with the same parameters is sent before the
        // level's own event.
        if (key.equals(StringTable.decode(new byte[0], 166))) {
            sendMap(StringPool.decode(new byte[0], 224), params);
        }
        sendMap(key, params);
    }

    public static void sendMap(String key, Map<String, String> params) {
        sendReport(key, params, false);
    }

    /**
     * Receives the response body of `fetchConfig`, or an empty string when the request fails.
     */
    public interface Callback {
        void onResult(String result);
    }
}
