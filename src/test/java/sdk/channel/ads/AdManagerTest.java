package sdk.channel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.gg.ads.AdAdapter;
import com.gg.app.tracker.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ad.cache2.AdParam;
import ad.vivo.nativeexpress.VivoAdSdk;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Test
    public void aTemplateBannerGoesFromTheRuntimeToTheVivoExpressAgentAndIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        com.gg.sdk.core.SdkManager.getInstance().applicationAttachBaseContext(app, app);
        ad.core.cache.cache2.AdManager runtime = ad.core.cache.cache2.AdManager.getShared();
        runtime.application = app;
        ActivityTracker.instance = null;
        ActivityTracker.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        VivoAdSdk.getInstance().initTime = 0L;

        runtime.addAd("{\"" + AdParam.KEY_ID + "\":\"12\",\"" + AdParam.KEY_PLUGIN + "\":\"" + new AdAdapter().getName()
                + "\",\"" + AdParam.KEY_CODE + "\":\"pos-banner\",\"strategyType\":\"banner\"}");
        shadowOf(Looper.getMainLooper()).idle();
        AdParam param = runtime.getAdInfoById(12);
        assertEquals(AdParam.STATE_LOADED, param.getState());
        assertNotNull(AdManager.getInstance().express().viewsById.get(12));

        runtime.showAdWithListener(param, null);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout layer = runtime.getAdLayout("splash");
        assertSame(AdManager.getInstance().express().container, layer.getChildAt(0));
        assertEquals(AdParam.STATE_SHOWN, param.getState());
    }

    @Test
    public void aSplashByPositionGoesFromThePluginTheStartLoadedToTheVivoSplashAgent() {
        // the plugin the app's start loaded (it started the vivo SDK: the first load waits until 3 s after that)
        ad.core.cache.cache2.AdManager runtime = ad.core.cache.cache2.AdManager.getShared();
        AdAdapter plugin = (AdAdapter) runtime.findPlugin(new AdAdapter().getName());
        runtime.application = RuntimeEnvironment.getApplication();
        ActivityTracker.instance = null;
        ActivityTracker.getInstance();
        Robolectric.buildActivity(Activity.class).setup();

        plugin.openSplash("pos-splash", "", "", "");
        // after the first load's wait, the ad fills the splash layer until its time is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        FrameLayout layer = runtime.getAdLayout("splash");
        assertNotNull(AdManager.getInstance().splashAgent.splashView);
        assertSame(AdManager.getInstance().splashAgent.splashView, layer.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(AdManager.getInstance().splashAgent.splashView);
        assertEquals(0, layer.getChildCount());
    }
}
