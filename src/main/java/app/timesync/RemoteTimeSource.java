/*
 * Obtains a reference time from a remote server and keeps it with local clock readings.
 * fetchServerDate picks one entry of urls at random, connects with three-second timeouts and
 * returns the response's Date header in milliseconds. fetchTime wraps this, stamps the result with
 * the device wall clock and elapsed realtime, and passes it to setSample, which caches it in
 * sample and persists it through TimeRecordStore. getSample returns the cached record, falling
 * back to the store.
 */
package app.timesync;

import android.os.SystemClock;

import app.sync.prefs.Logger;
import app.support.text.codec.strings.StringDecoder;
import app.support.text.codec.strings.StringDecoder2;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public final class RemoteTimeSource {
    /**
     * Starts empty; until entries are added, random selection throws NoSuchElementException, which
     * fetchTime turns into a 0 result.
     */
    public final ArrayList<String> urls = CollectionsKt.arrayListOf(new String[]{});
    public TimeRecord sample;

    // Decode call runs once at class load; its result is not kept.
    static {
        StringDecoder.decode(new byte[]{}, 156);
    }

    public final String joinUrls() {
        return CollectionsKt.random(urls, Random.Default);
    }

    public final Object fetchTime(Continuation<? super Long> continuation) {
        long serverDate;
        try {
            serverDate = fetchServerDate();
            TimeRecord record = new TimeRecord();
            record.setServerTime(serverDate);
            // Both local readings are taken after the response arrives, so they lag the server
            // time by the request's duration.
            record.setDeviceTime(System.currentTimeMillis());
            record.setElapsedRealtime(SystemClock.elapsedRealtime());
            setSample(record);
        } catch (Exception e) {
            // Any failure yields 0 instead of a server time.
            e.printStackTrace();
            serverDate = 0L;
        }
        return Boxing.boxLong(serverDate);
    }

    public final long fetchServerDate() throws IOException {
        String url = joinUrls();
        Logger.INSTANCE.log(StringDecoder.decode(new byte[]{}, 191), Intrinsics.stringPlus(StringDecoder2.decode(new byte[]{}, 1), url));
        URLConnection myConnection = new URL(url).openConnection();
        if (myConnection instanceof HttpURLConnection) {
            ((HttpURLConnection)myConnection).setRequestMethod(StringDecoder2.decode(new byte[]{}, 33));
        }
        myConnection.setReadTimeout(3000);
        myConnection.setConnectTimeout(3000);
        myConnection.connect();
        // getDate returns 0 when the response has no Date header, and fetchTime still records that
        // 0 as a sample.
        return myConnection.getDate();
    }

    public final TimeRecord getSample() {
        // Loads lazily; if the store returns null, the lookup repeats on the next call.
        if (this.sample == null) {
            this.sample = TimeRecordStore.INSTANCE.loadRecord(StringDecoder.decode(new byte[]{}, 199));
        }
        return this.sample;
    }

    public final void setSample(TimeRecord value) {
        if (value == null) {
            // A null leaves both the cached sample and the stored copy unchanged.
            return;
        }
        this.sample = value;
        TimeRecordStore.INSTANCE.saveRecord(StringDecoder.decode(new byte[]{}, 211), value);
    }

    public static final class Companion {
    }
}
