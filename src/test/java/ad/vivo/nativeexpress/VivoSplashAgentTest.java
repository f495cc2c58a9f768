package ad.vivo.nativeexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.gg.app.tracker.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ad.cache2.AdParam;
import ad.core.cache.cache2.AdManager;

/**
 * Times VivoSplashAgent's first load against the SDK start. With initTime moved 1 s into the past,
 * the request stays NEW until 2 s of looper time have passed. It then shows in the activity's
 * splash layer, and 5 s later it ends EXPIRED with the layer empty.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoSplashAgentTest {
    @Test
    public void firstLoadWaitsThreeSecondsAfterSdkStartThenShowsAndEnds() {
        AdManager.getShared().application = RuntimeEnvironment.getApplication();
        ActivityTracker.instance = null;
        ActivityTracker.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdParam param = new AdParam();
        param.putExtra(AdParam.KEY_ID, "5");
        VivoAdSdk.getInstance().init(RuntimeEnvironment.getApplication());
        // With initTime moved back 1 s, a three-second wait from SDK start leaves 2 s to run after
        // the load; the checks at 1.9 s and 2.0 s bracket that moment.
        VivoAdSdk.getInstance().initTime -= 1000;

        VivoSplashAgent agent = new VivoSplashAgent();
        agent.loadWithDelay("pos-splash", param, AdManager.getShared().createAdViewCallback(param));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(AdParam.STATE_NEW, param.getState());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(AdParam.STATE_SHOWN, param.getState());
        FrameLayout layer = AdManager.getShared().getAdLayout("splash");
        assertEquals(1, layer.getChildCount());
        // The splash layer is created with the tracked activity as its context.
        assertSame(activity, layer.getContext());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(AdParam.STATE_EXPIRED, param.getState());
        assertEquals(0, layer.getChildCount());
    }
}
