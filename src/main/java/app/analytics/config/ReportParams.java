package app.analytics.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;

import app.util.common.PrefStore;
import app.util.common.Logger;
import app.network.options.StatsReporter;
import session.SessionTimer;
import app.analytics.tracker.EventTracker;
import app.text.EncodedStrings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class ReportParams {
    public String appKey = "";
    public String appChannel = "";
    public HashMap<String,Object> extras = new HashMap<>();

    public static ReportParams getInstance(){
        if (instance == null){
            instance = new ReportParams();
        }
        return instance;
    }
    public byte[] compress(String str){
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.getBytes().length);
        byte[] compressed = null;
        try {
            GZIPOutputStream gzipOut = new GZIPOutputStream(out);
            gzipOut.write(str.getBytes());
            gzipOut.close();
            compressed = out.toByteArray();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressed;
    }
    public static ReportParams instance = null;
    public void persistExtras() {
        if (extras != null && extras.size() > 0) {
            JSONObject localExtras = new JSONObject(extras);
            //保存到本地
            PrefStore.putString(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 224), localExtras.toString());
        }
    }

    public int getSessionCount() {
        return PrefStore.getInt(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 78), 1);
    }
    public void mergeJsonExtras(String jsonStr) {
        Logger.info(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 106), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 132) + jsonStr);
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                JSONObject jextras = new JSONObject(jsonStr);
                Iterator<String> keys = jextras.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jextras.get(key);
                    extras.put(key, value);
                    Logger.info(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 190), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 44) + key
                                                          + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 255) + value);
                }
            }
            persistExtras();
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.info(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 48), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 243) + e.getMessage());
        }
    }

    public String getStoredAppKey() {
        String key = PrefStore.getString(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 170), "");
        if (TextUtils.isEmpty(key)) {
            key = EncodedStrings.firstText;
        }
        return key;
    }
    public void reportEvent(String action, HashMap<String, String> info) {
        HashMap params = new HashMap<>();
        // map the action to its product label, empty if unknown
        String product = "";
        if (action.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 164))) {
            product = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 65);
        } else if (action.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 92))) {
            product = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 96);
        } else if (action.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 190))) {
            product = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 229);
        } else if (action.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 190))) {
            product = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 72);
        } else if (action.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 141))) {
            product = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 153);
        } else if (action.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 254))) {
            product = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 232);
        }

        for (String key : info.keySet()) {
            if (i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 196).equals(key)) {
                continue;
            }
            String v = info.get(key);
            if (!(key.contains(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 28)) && !TextUtils
                    .isEmpty(v))) {
                params.put(key, v);
            } else {
                try {
                    params.put(key, Integer.valueOf(v));
                } catch (Exception e) {
                    params.put(key, v);
                }
            }
        }
        Logger.info(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 39),
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 237) + action + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 20) + product
                +  i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 51) + params);
        if (product.length() > 0) {
            if (action.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 207))
                || action.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 233))
                || action.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 60))) {
                String userLev = info.get(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 21));
                EventTracker.getInstance().sendEvent(
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 37) + userLev + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 24) + product, params);
            }

            String from = info.get(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 241));

            if (product.contains(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 220))) {
                from = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 216);
            }
            action = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 208) + info.get(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 137))
                     + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 167) + from + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 58) + product;
            EventTracker.getInstance().sendEvent(action, params);
        } else {
            EventTracker.getInstance().sendEvent(action, params);
        }
    }
    public String getStoredToken() {
        return PrefStore.getString(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 177), "");
    }

    public String getStoredAppChannel() {
        String ch = PrefStore.getString(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 8), "");
        if (TextUtils.isEmpty(ch)) {
            ch = EncodedStrings.secondText;
        }
        return ch;
    }

    public int getUploadInterval() {
        return PrefStore.getInt(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 31), 60);
    }

    public int getRetryInterval() {
        return PrefStore.getInt(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 227), 30);
    }

    public int incrementCounter(String type, int delta) {
        int count = PrefStore.getInt(type, 0);
        count += delta;
        PrefStore.putInt(type, count);
        return count;
    }

    public boolean isNetworkAvailable(Context context) {
        boolean flag = true;
        try {
            ConnectivityManager connectivitymanager = (ConnectivityManager) context
                    .getApplicationContext()
                    .getSystemService(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 178));
            if (connectivitymanager != null) {
                NetworkInfo networkinfo = connectivitymanager
                        .getActiveNetworkInfo();
                return networkinfo != null && networkinfo.isAvailable();
            } else {
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.error(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 11), e.getMessage());
        }
        return flag;
    }

    public void saveInt(String type, int data) {
        PrefStore.putInt(type, data);
    }

    public void markLastActive() {
        SessionTimer.getInstance().startTime = System.currentTimeMillis();
    }

    public void fetchRemoteConfig() {
        i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 4);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String result = HttpClient.getInstance().get(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 137));
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONObject keyJson = (JSONObject) json
                                .getJSONObject(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 219));
                        appKey = keyJson.optString(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 147));
                        appChannel = json.optString(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 234));
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Logger.error(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 5), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 32)
                        + e.getMessage());
                    }
                } else {
                    Logger.info(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 184), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 244));
                }
            }
        });
    }

    public HashMap<String, Object> buildReportParams(String role, int duration) {
        HashMap<String, Object> taskParams = new HashMap<String, Object>();
        long now = TimeSync.getInstance().getServerDate().getTime();
        long lastActive = EventTracker.getInstance().lastActiveTime;
        int interval = (int) (now - lastActive);
        if (interval < 0) {
            interval = 0;
        }
        taskParams.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 133), interval);
        if (duration == 0) {
            now = TimeSync.getInstance().getServerDate().getTime();
            lastActive = StatsReporter.getStartTimeMillis();
            interval = (int) (now - lastActive);
            duration = interval / 1000;
        }
        if (duration > 40) {
            taskParams.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 79), 40);
            taskParams.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 225), 40);
            taskParams.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 57),
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 202));
        } else {
            taskParams.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 37), duration);
            taskParams.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 76), duration);
        }
        return taskParams;
    }

    public void loadExtras() {
        try {
            String jsonStr = PrefStore.getString(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 14), "");
            Logger.info(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 48),
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 119) + jsonStr);
            if (!TextUtils.isEmpty(jsonStr)) {
                JSONObject jextras = new JSONObject(jsonStr);
                Iterator<String> keys = jextras.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jextras.get(key);
                    extras.put(key, value);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.info(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 191), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 152) + e.getMessage());
        }
    }
    public String getUmengZid(Context context) {
        String zid =  PrefStore.getString(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 198),"");
        try {
            if (TextUtils.isEmpty(zid)) {
                zid = UMConfigure.getUmengZID(context);
                if (TextUtils.isEmpty(zid)) {
                    return "";
                } else {
                    PrefStore.putString(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 39), zid);
                    return zid;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.error(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 107), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 120) + e.getMessage());
        }
        return zid;
    }
}
