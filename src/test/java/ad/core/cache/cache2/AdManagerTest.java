package ad.core.cache.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.cache2.AdParam;
import ad.cache2.ThrottledReporter;
import com.gg.ads.AdAdapter;
import com.gg.app.tracker.ActivityTracker;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private static final String PLUGIN = new AdAdapter().getName();

    private static String ad(int id, String plugin) {
        return "{\"" + AdParam.KEY_ID + "\":\"" + id + "\",\"" + AdParam.KEY_TYPE + "\":\"banner\",\""
                + AdParam.KEY_PLUGIN + "\":\"" + plugin + "\"}";
    }

    @Test
    public void pluginsFromAssetsCommandsAndOverlay() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager manager = AdManager.getShared();
        // the app's start (App.attachBaseContext -> AdConsumer.loadSdkInstances) read the plugin assets
        assertTrue(AdManager.pluginClassNames.contains(AdAdapter.class.getName()));
        assertTrue(manager.findPlugin(PLUGIN) instanceof AdAdapter);
        manager.application = app;
        ActivityTracker.instance = null;
        ActivityTracker.getInstance();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, manager.getTopActivity());

        // addAd: the request is kept and goes to its plugin, whose channel answers "no ad" to a request without strategy type
        int before = ThrottledReporter.getInstance4().windowCount;
        manager.addAd(ad(7, PLUGIN));
        AdParam param = manager.getAdInfoById(7);
        assertEquals(AdParam.STATE_FAILED, param.getState());
        assertEquals(before + 1, ThrottledReporter.getInstance4().windowCount);

        // an unknown plugin takes the error path and is not counted
        manager.addAd(ad(8, "nope"));
        assertEquals(AdParam.STATE_FAILED, manager.getAdInfoById(8).getState());
        assertNull(manager.findPlugin("nope"));
        assertEquals(before + 1, ThrottledReporter.getInstance4().windowCount);

        // a plugin's view goes into the activity's overlay layer
        View adView = new View(activity);
        manager.createAdViewCallback(param).addADView(adView, "StringDecoder_76");
        ViewGroup layer = (ViewGroup) adView.getParent();
        assertNotNull(layer);
        assertSame(layer, manager.getAdLayout("StringDecoder_76"));

        // closeAd closes the request; closed requests are dropped
        manager.closeAd("{\"" + AdParam.KEY_ID + "\":\"7\"}");
        assertNull(manager.getAdInfoById(7));
        manager.activityOnDestroy(activity);
        assertFalse(manager.layoutsByActivity.containsKey("" + activity.hashCode()));
    }
}
