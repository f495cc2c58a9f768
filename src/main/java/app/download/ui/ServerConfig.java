/*
 * Holds server settings read from a string map at construction time, with getters for each value
 * and setters for the two boolean flags. The constructor looks up each field under a decoded key
 * and uses `readString` to fall back to a default when the key is absent. The two numeric fields
 * are parsed from their strings, so a non-numeric value stops construction with an exception.
 */
package app.download.ui;

import app.common.text.codec.pool.StringPool;
import app.common.text.codec.pool.StringTable;

import java.util.HashMap;

public class ServerConfig {

    public String channel;
    public String apiUrl;
    public boolean enabled;
    public int timeoutSeconds;
    public String appId;
    public boolean forceUpdate;
    public String version;
    public int retryCount;

    /**
     * A null map leaves every field at its Java default (null, false or 0); `enabled` and
     * `forceUpdate` are never read from the map and change only through their setters.
     */
    public ServerConfig(HashMap<String, String> paramMap) {
        if (paramMap != null) {
            readString(paramMap, StringPool.decode(new byte[0], 54), "");
            apiUrl = readString(paramMap, StringTable.decode(new byte[0], 75), "");
            appId = readString(paramMap, StringPool.decode(new byte[0], 106), "");
            channel = readString(paramMap, StringTable.decode(new byte[0], 34), "");
            version = readString(paramMap, StringTable.decode(new byte[0], 249), "");
            // `Integer.parseInt` throws `NumberFormatException` for a non-numeric string, and also
            // for a null returned when the key is present with a null value.
            timeoutSeconds = Integer.parseInt(readString(paramMap, StringTable.decode(new byte[0], 40), StringTable.decode(new byte[0], 142)));
            retryCount = Integer.parseInt(readString(paramMap, StringPool.decode(new byte[0], 48), StringPool.decode(new byte[0], 192)));
        }
    }

    public final String readString(HashMap<String, String> paramMap, String key, String defaultValue) {
        // Presence is tested with `containsKey`, so a key mapped to null yields null rather than
        // the default.
        return paramMap.containsKey(key) == true ? paramMap.get(key) : defaultValue;
    }

    public String getChannel() {
        return channel;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getVersion() {
        return version;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimestamp(long timestamp) {

    }
}
