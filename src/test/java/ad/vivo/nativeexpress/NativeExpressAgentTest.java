package ad.vivo.nativeexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gg.app.tracker.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ad.cache2.AdParam;
import ad.core.cache.cache2.AdManager;

@RunWith(RobolectricTestRunner.class)
public class NativeExpressAgentTest {
    @Test
    public void splashWaitsForTheSdkShowsInTheSplashLayerAndEndsAfterTheCountdown() {
        AdParam param = splashOnAnActivity();
        NativeExpressAgent agent = new NativeExpressAgent();
        // the SDK started 1 s ago (set just before the load: the wait is measured on the wall clock)
        VivoAdSdk.getInstance().initTime = System.currentTimeMillis() - 1000;
        agent.loadAdWithDelay(param);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(agent.splashView);

        // 3 s after the SDK started the ad loads, and the uncached splash slot is shown at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(agent.splashView);
        FrameLayout layer = AdManager.getShared().getAdLayout("splash");
        assertSame(agent.container, layer.getChildAt(0));
        assertSame(agent.container.findViewById(ViewIds.adContainer), agent.splashView.getParent());

        TextView skip = agent.container.findViewById(ViewIds.skip);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, skip.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(agent.container);
        assertEquals(0, layer.getChildCount());
    }

    @Test
    public void aSplashShownAgainDuringTheCountdownIsNotEndedByTheEarlierCountdown() {
        AdParam param = splashOnAnActivity();
        NativeExpressAgent agent = new NativeExpressAgent();
        VivoAdSdk.getInstance().initTime = 0L;
        agent.loadAdWithDelay(param);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        agent.loadAdWithDelay(param);
        shadowOf(Looper.getMainLooper()).idle();
        View second = agent.container;
        // the first countdown's end passes; the second splash stays until its own countdown ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertSame(second, AdManager.getShared().getAdLayout("splash").getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(agent.container);
    }

    /** The app's SDK and ad runtime on a started activity, and an uncached splash slot's request. */
    private static AdParam splashOnAnActivity() {
        Application app = RuntimeEnvironment.getApplication();
        com.gg.sdk.core.SdkManager.getInstance().applicationAttachBaseContext(app, app);
        AdManager.getShared().application = app;
        ActivityTracker.instance = null;
        ActivityTracker.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        AdParam param = new AdParam();
        param.putExtra(AdParam.KEY_ID, "-1");
        param.putExtra(AdParam.KEY_CODE, "pos-express");
        param.putExtra("strategyType", "splash");
        return param;
    }
}
