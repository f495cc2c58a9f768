/*
 * Persists a time record as one delimited preference string and reads it back. saveRecord writes
 * the three timestamps in a fixed order. loadRecord fetches the string, splits it, and rebuilds a
 * record only when exactly three parts all parse as longs, logging each step and returning null
 * otherwise. INSTANCE is the shared entry point that RemoteTimeSource uses.
 */
package app.timesync;

import app.sync.prefs.Logger;
import app.sync.prefs.Prefs;
import app.support.text.codec.strings.StringDecoder;
import app.support.text.codec.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class TimeRecordStore {
    public static final TimeRecordStore INSTANCE = new TimeRecordStore();

    // Decode calls run once at class load; their results are not kept.
    static {
        StringDecoder.decode(new byte[]{}, 186);
        StringDecoder2.decode(new byte[]{}, 78);
        StringDecoder2.decode(new byte[]{}, 128);
        StringDecoder2.decode(new byte[]{}, 56);
    }

    /**
     * Returns null for an empty entry, a wrong part count or any part that is not a valid long;
     * parts are read in the order saveRecord writes them.
     */
    public final TimeRecord loadRecord(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 241));
        TimeRecord result = null;
        Logger.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 68), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 17), key));
        CharSequence entry = Prefs.INSTANCE.getString(key);
        Logger.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 132), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 158), entry));
        if (entry.length() == 0) {
            Logger.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 203));
            return null;
        }
        // Limit 0 means no cap on splits, so a trailing separator yields an extra empty part and
        // fails the count check below.
        List<String> parts = StringsKt.split(entry, new String[]{StringDecoder2.decode(new byte[]{}, 135)}, false, 0);
        if (parts.size() != 3) {
            Logger.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 11), StringDecoder2.decode(new byte[]{}, 176) + parts.size() + StringDecoder.decode(new byte[]{}, 184));
            return null;
        }
        Long serverTime = StringsKt.toLongOrNull(parts.get(0));
        Long deviceTime = StringsKt.toLongOrNull(parts.get(1));
        Long realtime = StringsKt.toLongOrNull(parts.get(2));
        // Falls through with result still null, so a partly numeric entry returns null like the
        // other failures.
        if (serverTime == null || deviceTime == null || realtime == null) {
            Logger.INSTANCE.log(StringDecoder.decode(new byte[]{}, 179), StringDecoder2.decode(new byte[]{}, 0));
        } else {
            TimeRecord record = new TimeRecord();
            record.setServerTime(serverTime);
            record.setDeviceTime(deviceTime);
            record.setElapsedRealtime(realtime);
            result = record;
            Logger.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 4), Intrinsics.stringPlus(StringDecoder2.decode(new byte[]{}, 187), result));
        }
        return result;
    }

    public final boolean saveRecord(String key, TimeRecord record) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 211));
        Intrinsics.checkNotNullParameter(record, StringDecoder2.decode(new byte[]{}, 114));
        Logger.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 51), StringDecoder2.decode(new byte[]{}, 140) + key + StringDecoder.decode(new byte[]{}, 25) + record);
        // Stored as serverTime|deviceTime|elapsedRealtime
        Prefs.INSTANCE.put(key, record.getServerTime() + "|" + record.getDeviceTime() + "|" + record.getElapsedRealtime());
        // Returns true whatever the outcome of the Prefs write.
        return true;
    }
}
