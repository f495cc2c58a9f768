package app.analytics.tracker;

import android.content.Context;
import android.text.TextUtils;

import app.guard.strings.codec.impl.PrimaryDecoder;
import app.guard.strings.codec.impl.SecondaryDecoder;
import device.DeviceInfo;
import app.data.cache.CacheManager;
import app.analytics.config.ReportParams;
import app.analytics.config.TimeSync;
import app.util.common.ConfigManager;
import app.util.common.Logger;
import app.util.common.PrefStore;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class EventTracker {
    public static EventTracker instance;
    public Context context;
    public long sessionStart = 0L;
    public long lastActiveTime = 0L;

    public static EventTracker getInstance() {
        if (instance == null){
            instance = new EventTracker();
        }
        return instance;
    }


    public void withNecessaryPublicParameters(String event, Map<String, Object> publicParams) {
        publicParams.put(PrimaryDecoder.decode(new byte[]{}, 37), event);
        publicParams.put(SecondaryDecoder.decode(new byte[]{}, 189), TimeSync.getInstance().getServerDate().getTime());
        publicParams.put(PrimaryDecoder.decode(new byte[]{}, 130), UUID.randomUUID().toString());
        publicParams.put(PrimaryDecoder.decode(new byte[]{}, 100),
                ReportParams.getInstance().incrementCounter(SecondaryDecoder.decode(new byte[]{}, 186), 1));
        publicParams.put(PrimaryDecoder.decode(new byte[]{}, 208),
                ReportParams.getInstance().incrementCounter(PrimaryDecoder.decode(new byte[]{}, 238), 1));
        publicParams.put(SecondaryDecoder.decode(new byte[]{}, 160), TimeSync.getInstance().synced ? 1 : 0);
        publicParams.put(PrimaryDecoder.decode(new byte[]{}, 107), TimeSync.getInstance().uptime());

    }


    public void init(Context ctx) {
        context = ctx;
        ReportParams.getInstance().saveInt(PrimaryDecoder.decode(new byte[]{}, 197), 0);
        TimeSync.getInstance().sync();
        CacheManager.getInstance().init(ctx);
        ReportParams.getInstance().fetchRemoteConfig();
        DeviceInfo.getInstance().loadDeviceInfo();
        SessionCache.getInstance().load();
        TimerScheduler.getInstance().start();
        ReportParams.getInstance().loadExtras();
    }

    public String getDailyFlag() {
        long now = TimeSync.getInstance().getServerDate().getTime();
        long lastTime = PrefStore.getLong(PrimaryDecoder.decode(new byte[]{}, 137), 0L);
        return (now - lastTime >= 24 * 60 * 60 * 1000) ? PrimaryDecoder.decode(new byte[]{}, 112) : SecondaryDecoder.decode(new byte[]{}, 85);
    }


    public void startSession() {
        if (sessionStart == 0) {
            sessionStart = TimeSync.getInstance().getServerDate().getTime();
        }
    }


    public void flushLogs() {
        TimerScheduler.getInstance().stop();
    }

    public void pauseTracking() {
        ReportParams.getInstance().markLastActive();
    }

    public void endSession() {
        if (sessionStart > 0) {
            int duration = (int)(TimeSync.getInstance().getServerDate().getTime() - sessionStart);
            sessionStart = 0;
            if (duration > 0) {
                SessionCache.getInstance().report(duration);
            }
        }
        Logger.log(PrimaryDecoder.decode(new byte[]{}, 189), SecondaryDecoder.decode(new byte[]{}, 105));
        CacheManager.getInstance().uploadRecords();

    }



    public void reportEvent(String action, HashMap<String, String> info) {
        ReportParams.getInstance().reportEvent(action, info);
    }

    public void mergeJsonExtras(String jsonStr) {
        ReportParams.getInstance().mergeJsonExtras(jsonStr);
    }

    public void logEvent(int eventType, String eventName, String eventData)
    {


        HashMap<String , Object > publicParams = SessionCache.getInstance().buildParams(eventType, eventName, eventData);

        sendEvent(SecondaryDecoder.decode(new byte[]{}, 235), publicParams);
    }


    public void sendEvent(String event, Map<String, Object> publicParams) {

        try {
            if(ReportParams.getInstance().getSessionCount() == 0){
                Logger.log(SecondaryDecoder.decode(new byte[]{}, 164), SecondaryDecoder.decode(new byte[]{}, 137));
                return;
            }
            if (!TextUtils.isEmpty(event) && ConfigManager.getInstance().shouldBlock(event)) {
                Logger.log(PrimaryDecoder.decode(new byte[]{}, 128), PrimaryDecoder.decode(new byte[]{}, 117));
                return;
            }

            if (publicParams == null) {
                publicParams = new HashMap<>();
            }

            if (SecondaryDecoder.decode(new byte[]{}, 127).equals(event) || SecondaryDecoder.decode(new byte[]{}, 113).equals(event)) {
                publicParams.putAll(ReportParams.getInstance().buildReportParams(event, 0));
            }
            withNecessaryPublicParameters(event, publicParams);
            SessionCache.getInstance().onEvent(event, publicParams);
            
            CacheManager.getInstance().insertRecord(event, new JSONObject(publicParams).toString());

            

            if (CacheManager.getInstance().getRecordCount() >= 30) {
                CacheManager.getInstance().uploadRecords();
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }



    public void onForeground() {
        lastActiveTime = TimeSync.getInstance().getServerDate().getTime();
        if (sessionStart == 0) {
            sessionStart = TimeSync.getInstance().getServerDate().getTime();
        }
        ConfigManager.getInstance().refresh();
    }

    public void saveUserId(String uid) {
        PrefStore.putString(PrimaryDecoder.decode(new byte[]{}, 157), uid);
    }

    public void recordFirstLaunch() {
        long stored = PrefStore.getLong(SecondaryDecoder.decode(new byte[]{}, 30), 0L);
        if (stored == 0) {
            PrefStore.putLong(PrimaryDecoder.decode(new byte[]{}, 166), TimeSync.getInstance().getServerDate().getTime());
        }
    }
}
