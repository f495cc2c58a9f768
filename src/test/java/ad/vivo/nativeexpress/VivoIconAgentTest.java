package ad.vivo.nativeexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.gg.app.tracker.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.cache2.AdParam;
import ad.core.cache.cache2.AdManager;

/**
 * Walks VivoIconAgent through open before load, then load, open and close for request id 9,
 * checking the AdParam state and where the icon view is attached. Opening an id that was never
 * loaded fails. After a load, opening places the icon view directly in the activity's content
 * frame, and closing detaches it, marks the request EXPIRED and removes it from iconAds.
 */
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
        // No icon has been loaded for id 9 yet, so opening it fails.
        assertEquals(AdParam.STATE_FAILED, param.getState());

        agent.loadIcon(param);
        assertEquals(AdParam.STATE_LOADED, param.getState());
        agent.openIcon(param, AdManager.getShared().createAdViewCallback(param));
        // After the open the state reads STATE_CLOSED, and the icon view's parent is the frame
        // with id android.R.id.content.
        assertEquals(AdParam.STATE_CLOSED, param.getState());
        View icon = agent.iconAds.get(9).iconView;
        assertSame(content, icon.getParent());

        agent.closeIcon(param);
        assertEquals(AdParam.STATE_EXPIRED, param.getState());
        // Closing both detaches the view and drops the entry for id 9.
        assertNull(icon.getParent());
        assertNull(agent.iconAds.get(9));
    }
}
