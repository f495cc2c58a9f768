/*
 * Starts the analytics stack against a local AnalyticsServer. It checks that app, pay and level
 * events reach the analytics agents and the record queue in CacheManager. startSdk runs the setup
 * in a fixed order: attach for SdkManager and AnalyticsDispatcher, then SdkManager's onCreate,
 * EventReporter, the dispatcher's init and TrackerInitializer. MobclickAgent.events and
 * UMGameAgent.pays are collections the test reads back.
 */
package com.gg.analytics;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gg.event.EventReporter;
import com.gg.sdk.core.SdkManager;
import com.gg.stats.StatsFacade;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import app.analytics.init.TrackerInitializer;
import app.data.cache.CacheManager;
import app.encoding.StringDecoder2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AnalyticsServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsDispatcherTest {
    private AnalyticsServer server;

    @Before
    public void startSdk() throws Exception {
        server = new AnalyticsServer("key", "channel");
        // The base URL property is set before any init call, so it is already in place while the
        // stack starts.
        System.setProperty("analytics.base.url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().applicationAttachBaseContext(app, app);
        AnalyticsDispatcher.getInstance().applicationAttachBaseContext(app, app);
        SdkManager.getInstance().applicationOnCreate(app);
        EventReporter.initSdk();
        AnalyticsDispatcher.getInstance().init(app);
        new TrackerInitializer().init(app);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void appEventReachesAdaptersAndCollector() throws InterruptedException {
        // the events queued since the app started go out first: an upload (at 30 queued) would empty the queue mid-test
        CacheManager.getInstance().uploadRecords();
        // Waits up to 100 rounds of 20 ms for the upload to empty the queue. The count left
        // afterwards is the baseline.
        for (int i = 0; i < 100 && CacheManager.getInstance().getRecordCount() > 0; i++) {
            Thread.sleep(20);
        }
        int queued = CacheManager.getInstance().getRecordCount();
        app.stat.event.EventReporter.INSTANCE.stNavTabClick("news");
        String name = StringDecoder2.decode(new byte[]{}, 207);
        assertTrue(MobclickAgent.events.contains(name));
        // one copy from the Umeng adapter's Kafka path, one through SdkManager's trackEvent
        assertTrue(CacheManager.getInstance().getRecordCount() >= queued + 2);
    }

    @Test
    public void payAndLevelEventsReachTheAdapters() {
        // The pay checks expect each call recorded as its arguments joined by commas, for example
        // 6.0,gem,2,12.0,3.
        AnalyticsDispatcher.getInstance().pay(6.0, "gem", 2, 12.0, 3);
        assertTrue(UMGameAgent.pays.contains("6.0,gem,2,12.0,3"));
        StatsFacade.pay(1.0, 10.0, 5);
        assertTrue(UMGameAgent.pays.contains("1.0,10.0,5"));
        int queued = CacheManager.getInstance().getRecordCount();
        AnalyticsDispatcher.getInstance().finishLevel("7", "");
        // The check only requires the count to grow, so other records queued at the same time do
        // not break it.
        assertTrue(CacheManager.getInstance().getRecordCount() > queued);
    }
}
