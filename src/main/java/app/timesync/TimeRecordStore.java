package app.timesync;

import app.sync.prefs.Logger;
import app.sync.prefs.Prefs;
import app.support.text.codec.strings.StringDecoder;
import app.support.text.codec.strings.StringDecoder2;

import iIiii11I.i1iiiii.i11111ii_2;
import iIiii11I.i1iiiii.iIiii11I_2;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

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

    public final TimeRecord loadRecord(String key) {
        iII11Ii1_2.ii1IIIii(key, StringDecoder.decode(new byte[]{}, 241));
        TimeRecord result = null;
        Logger.log$default(Logger.INSTANCE, StringDecoder2.decode(new byte[]{}, 68), iII11Ii1_2.iII11Ii1(StringDecoder.decode(new byte[]{}, 17), key), null, 4, null);
        CharSequence entry = Prefs.getString$default(Prefs.INSTANCE, key, null, 2, null);
        Logger.log$default(Logger.INSTANCE, StringDecoder2.decode(new byte[]{}, 132), iII11Ii1_2.iII11Ii1(StringDecoder.decode(new byte[]{}, 158), entry), null, 4, null);
        if (entry.length() == 0) {
            Logger.log$default(Logger.INSTANCE, StringDecoder2.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 203), null, 4, null);
            return null;
        }
        List<String> parts = i11111ii_2.iI11i1I1(entry, new String[]{StringDecoder2.decode(new byte[]{}, 135)}, false, 0, 6, null);
        if (parts.size() != 3) {
            Logger.log$default(Logger.INSTANCE, StringDecoder2.decode(new byte[]{}, 11), StringDecoder2.decode(new byte[]{}, 176) + parts.size() + StringDecoder.decode(new byte[]{}, 184), null, 4, null);
            return null;
        }
        Long serverTime = iIiii11I_2.iIIIii1(parts.get(0));
        Long deviceTime = iIiii11I_2.iIIIii1(parts.get(1));
        Long realtime = iIiii11I_2.iIIIii1(parts.get(2));
        if (serverTime == null || deviceTime == null || realtime == null) {
            Logger.log$default(Logger.INSTANCE, StringDecoder.decode(new byte[]{}, 179), StringDecoder2.decode(new byte[]{}, 0), null, 4, null);
        } else {
            TimeRecord record = new TimeRecord();
            record.setServerTime(serverTime);
            record.setDeviceTime(deviceTime);
            record.setElapsedRealtime(realtime);
            result = record;
            Logger.log$default(Logger.INSTANCE, StringDecoder2.decode(new byte[]{}, 4), iII11Ii1_2.iII11Ii1(StringDecoder2.decode(new byte[]{}, 187), result), null, 4, null);
        }
        return result;
    }

    public final boolean saveRecord(String key, TimeRecord record) {
        iII11Ii1_2.ii1IIIii(key, StringDecoder.decode(new byte[]{}, 211));
        iII11Ii1_2.ii1IIIii(record, StringDecoder2.decode(new byte[]{}, 114));
        Logger.log$default(Logger.INSTANCE, StringDecoder2.decode(new byte[]{}, 51), StringDecoder2.decode(new byte[]{}, 140) + key + StringDecoder.decode(new byte[]{}, 25) + record, null, 4, null);
        // Stored as serverTime|deviceTime|elapsedRealtime
        Prefs.INSTANCE.put(key, record.getServerTime() + "|" + record.getDeviceTime() + "|" + record.getElapsedRealtime());
        return true;
    }
}
