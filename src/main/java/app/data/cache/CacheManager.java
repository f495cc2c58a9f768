package app.data.cache;

import android.content.Context;

import app.analytics.config.HttpClient;
import app.analytics.config.ReportParams;
import app.analytics.config.TaskExecutor;
import app.strings.HiddenStrings;
import app.util.common.PrefStore;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The collector's queue: records are kept (and saved) until the server took them; an upload that fails keeps
 * them for the next one.
 */
public class CacheManager {
    private static CacheManager instance;
    private static final String KEY_RECORDS = HiddenStrings.placeholder("CacheManager", new byte[0], 1);
    private static final String UPLOAD_PATH = HiddenStrings.placeholder("CacheManager", new byte[0], 2);
    private JSONArray records = new JSONArray();
    private boolean uploading = false;

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        try {
            records = new JSONArray(PrefStore.getString(KEY_RECORDS, "[]"));
        } catch (Exception e) {
            records = new JSONArray();
        }
    }

    public synchronized void insertRecord(String event, String json) {
        try {
            records.put(new JSONObject().put("event", event).put("data", new JSONObject(json)));
            PrefStore.putString(KEY_RECORDS, records.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized int getRecordCount() {
        return records.length();
    }

    public synchronized void uploadRecords() {
        if (uploading || records.length() == 0) {
            return;
        }
        uploading = true;
        final int count = records.length();
        final String body;
        try {
            body = new JSONObject().put("appKey", ReportParams.getInstance().getStoredAppKey())
                    .put("channel", ReportParams.getInstance().getStoredAppChannel())
                    .put("events", new JSONArray(records.toString())).toString();
        } catch (Exception e) {
            uploading = false;
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String code = HttpClient.getInstance().post(UPLOAD_PATH, ReportParams.getInstance().compress(body));
                uploaded(String.valueOf(count).equals(code) ? count : 0);
            }
        });
    }

    private synchronized void uploaded(int count) {
        for (int i = 0; i < count; i++) {
            records.remove(0);
        }
        PrefStore.putString(KEY_RECORDS, records.toString());
        uploading = false;
    }
}
