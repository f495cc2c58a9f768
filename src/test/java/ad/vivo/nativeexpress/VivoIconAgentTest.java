package ad.vivo.nativeexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.vivo.mobilead.unified.base.VivoAdError;

import com.gg.app.tracker.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.cache2.AdParam;
import ad.core.cache.cache2.AdManager;

@RunWith(RobolectricTestRunner.class)
public class VivoIconAgentTest {
    @Test
    public void iconLoadsShowsOnTheActivityAndCloses() {
        AdManager.getShared().application = RuntimeEnvironment.getApplication();
        ActivityTracker.instance = null;
        ActivityTracker.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        AdParam param = new AdParam();
        param.putExtra(AdParam.KEY_ID, "9");
        param.putExtra(AdParam.KEY_CODE, "pos-icon");
        param.putExtra("x", "10");

        VivoIconAgent agent = new VivoIconAgent();
        agent.openIcon(param, AdManager.getShared().createAdViewCallback(param));
        assertEquals(AdParam.STATE_FAILED, param.getState());

        agent.loadIcon(param);
        assertEquals(AdParam.STATE_LOADED, param.getState());
        agent.openIcon(param, AdManager.getShared().createAdViewCallback(param));
        assertEquals(AdParam.STATE_CLOSED, param.getState());
        View icon = agent.iconAds.get(9).iconView;
        assertSame(content, icon.getParent());

        agent.closeIcon(param);
        assertEquals(AdParam.STATE_EXPIRED, param.getState());
        assertNull(icon.getParent());
        assertNull(agent.iconAds.get(9));
    }

    @Test
    public void aLoadFailureAfterAFailedShowIsReportedAsALoadFailure() {
        AdManager.getShared().application = RuntimeEnvironment.getApplication();
        ActivityTracker.instance = null;
        ActivityTracker.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        AdParam param = new AdParam();
        param.putExtra(AdParam.KEY_ID, "9");
        param.putExtra(AdParam.KEY_CODE, "pos-icon");
        VivoIconAgent agent = new VivoIconAgent();
        agent.loadIcon(param);
        agent.openIcon(param, AdManager.getShared().createAdViewCallback(param));
        // the SDK fails the icon while it shows
        agent.iconAds.get(9).listener.onAdFailed(new VivoAdError(500, "show failed"));
        assertEquals(AdParam.STATE_EXPIRED, param.getState());

        // another icon's load that was under way when the first one got ready fails
        agent.canLoad = true;
        AdParam next = new AdParam();
        next.putExtra(AdParam.KEY_ID, "10");
        agent.loadIcon(next);
        assertEquals(AdParam.STATE_FAILED, next.getState());
    }
}
