package app.timesync;

import android.os.SystemClock;

import app.sync.prefs.Logger;
import app.support.text.codec.strings.StringDecoder;
import app.support.text.codec.strings.StringDecoder2;

import iIiii11I.I1I1111.i11Iiiii_2;
import iIiii11I.I1I1111.ii1ii1Ii_2;
import iIiii11I.IiiI11i.i11I1iII;
import iIiii11I.IiiI11i.ii1ii1Ii.Ii11iI.i1IiiIi;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;
import iIiii11I.iiIiIIiI.i11iIii;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public final class RemoteTimeSource {
    public final ArrayList<String> urls = ii1ii1Ii_2.i11iIii(new String[]{});
    public TimeRecord sample;

    // Decode call runs once at class load; its result is not kept.
    static {
        StringDecoder.decode(new byte[]{}, 156);
    }

    public final String joinUrls() {
        return i11Iiiii_2.ii1i111(urls, i11iIii.i1i1IiII);
    }

    public final Object fetchTime(i11I1iII<? super Long> continuation) {
        long serverDate;
        try {
            serverDate = fetchServerDate();
            TimeRecord record = new TimeRecord();
            record.setServerTime(serverDate);
            record.setDeviceTime(System.currentTimeMillis());
            record.setElapsedRealtime(SystemClock.elapsedRealtime());
            setSample(record);
        } catch (Exception e) {
            // Any failure yields 0 instead of a server time.
            e.printStackTrace();
            serverDate = 0L;
        }
        return i1IiiIi.i11iIii(serverDate);
    }

    public final long fetchServerDate() throws IOException {
        String url = joinUrls();
        Logger.log$default(Logger.INSTANCE, StringDecoder.decode(new byte[]{}, 191), iII11Ii1_2.iII11Ii1(StringDecoder2.decode(new byte[]{}, 1), url), null, 4, null);
        URLConnection myConnection = new URL(url).openConnection();
        if (myConnection instanceof HttpURLConnection) {
            ((HttpURLConnection)myConnection).setRequestMethod(StringDecoder2.decode(new byte[]{}, 33));
        }
        myConnection.setReadTimeout(3000);
        myConnection.setConnectTimeout(3000);
        myConnection.connect();
        return myConnection.getDate();
    }

    public final TimeRecord getSample() {
        if (this.sample == null) {
            this.sample = TimeRecordStore.INSTANCE.loadRecord(StringDecoder.decode(new byte[]{}, 199));
        }
        return this.sample;
    }

    public final void setSample(TimeRecord value) {
        if (value == null) {
            return;
        }
        this.sample = value;
        TimeRecordStore.INSTANCE.saveRecord(StringDecoder.decode(new byte[]{}, 211), value);
    }

    public static final class Companion {
    }
}
