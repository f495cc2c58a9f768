/*
 * Tests EventTracker's batching against a local AnalyticsServer. Events are held as CacheManager
 * records and sent once thirty are queued. While the server is down, records stay queued until a
 * later event triggers an upload to a new server. The SDK and the cache are started by hand,
 * records left from start-up are flushed, and the server and cache counts are compared after each
 * batch. Each server's address is passed through the analytics.base.url system property.
 */
package app.analytics.tracker;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.gg.event.EventReporter;
import com.gg.sdk.core.SdkManager;

import app.data.cache.CacheManager;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AnalyticsServer;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    private static void send(int n) {
        for (int i = 0; i < n; i++) {
            EventTracker.getInstance().sendEvent("e" + i, new HashMap<String, Object>());
        }
    }

    /**
     * Waits up to 200 rounds of 50 ms, about ten seconds, until the server holds at least
     * serverCount events and no records are left. On timeout it returns quietly and leaves the
     * failure to the assertions.
     */
    private static void waitFor(int serverCount, AnalyticsServer server) throws InterruptedException {
        for (int i = 0; i < 200 && (server.events().size() < serverCount
                || CacheManager.getInstance().getRecordCount() > 0); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void uploadsAtThirtyAndKeepsEventsWhenTheServerFails() throws Exception {
        AnalyticsServer server = new AnalyticsServer("key", "channel");
        System.setProperty("analytics.base.url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().applicationAttachBaseContext(app, app);
        SdkManager.getInstance().applicationOnCreate(app);
        EventReporter.initSdk();
        CacheManager.getInstance().init(app);
        // the app's start has queued events of its own, and an upload may still run: one more event, then all go first
        EventTracker.getInstance().sendEvent("start", new HashMap<String, Object>());
        // Calls uploadRecords until the cache is empty, so that only this test's events remain to
        // be counted.
        for (int i = 0; i < 200 && CacheManager.getInstance().getRecordCount() > 0; i++) {
            CacheManager.getInstance().uploadRecords();
            Thread.sleep(50);
        }
        // started is the server's count after the flush, and later server counts are measured from
        // it.
        int started = server.events().size();

        send(29);
        // Twenty-nine events stay in the cache and none are sent, because the upload waits for
        // thirty.
        assertEquals(29, CacheManager.getInstance().getRecordCount());
        assertEquals(started, server.events().size());
        send(1);
        // The thirtieth event triggers the upload. The server then holds started + 30 events, and
        // the first new one is "e0", so records arrive in the order they were sent.
        waitFor(started + 30, server);
        assertEquals(started + 30, server.events().size());
        assertEquals("e0", server.events().get(started).getString("event"));
        assertEquals(0, CacheManager.getInstance().getRecordCount());

        server.stop();
        send(30);
        // With the server stopped, the upload of thirty records fails. After 1.5 s all thirty are
        // still cached, so none were dropped.
        Thread.sleep(1500);
        assertEquals(30, CacheManager.getInstance().getRecordCount());

        AnalyticsServer again = new AnalyticsServer("key", "channel");
        System.setProperty("analytics.base.url", again.url());
        send(1);
        // One more event makes thirty-one records, and all of them go to the new server.
        waitFor(31, again);
        assertEquals(31, again.events().size());
        again.stop();
    }
}
