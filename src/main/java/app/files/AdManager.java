/*
 * Reads string values from the application's manifest meta-data and remembers each value it finds
 * in a static map shared by all callers. getMetaDataOrDefault delegates to readMetaData. On each
 * call, readMetaData checks the cache through getCachedValue and asks PackageManager for the
 * ApplicationInfo with GET_META_DATA only on a miss. Values are stored in their toString() form.
 * Defaults are never cached, so a key missing from the manifest is looked up again on every call.
 */
package app.files;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import strings.StringDecoder2;

import java.util.HashMap;

public final class AdManager {

    public static final AdManager instance = new AdManager();

    /**
     * Maps a key to the text form of its meta-data value, and only values actually found are put
     * here.
     */
    public static final HashMap<String, String> cache;

    static {
        cache = new HashMap<>(8);
    }

    public final String getCachedValue(String key) {
        return cache.get(key);
    }

    public final String getMetaDataOrDefault(Context context, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 182));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 89));
        Intrinsics.checkNotNullParameter(defaultValue, StringDecoder2.decode(new byte[]{}, 249));
        String value = readMetaData(context, key, defaultValue);
        // readMetaData falls back to defaultValue itself, so a null here could only come from a
        // null default, which the check above rejects.
        return value == null ? defaultValue : value;
    }

    public final String readMetaData(Context context, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 117));
        Intrinsics.checkNotNullParameter(key, StringDecoder2.decode(new byte[]{}, 92));

        // Firstly check cache. If not cache, should get cachedValue from metaData, then put into the cache.
        String cachedValue = getCachedValue(key);
        if (cachedValue != null) return cachedValue;

        try {
            // Any exception from this lookup is caught below and ends in defaultValue.
            ApplicationInfo mApplicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(mApplicationInfo, StringDecoder2.decode(new byte[]{}, 54));
            Bundle bundle = mApplicationInfo.metaData;
            if (bundle != null) {
                // bundle.get returns whatever type the manifest stored, and toString turns it into
                // text, so an integer 5 becomes "5".
                Object obj = bundle.get(key);
                String value = null;
                String text = obj != null ? obj.toString() : null;
                if (text != null) {
                    value = text;
                }
                if (value != null) {
                    cache.put(key, value);
                    return value;
                }
            }
        } catch (Exception ex) {
            // A failure is printed and then falls through to defaultValue.
            ex.printStackTrace();
        }
        return defaultValue;
    }
}
