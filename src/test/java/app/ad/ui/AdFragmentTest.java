/*
 * Drives AdFragment in a Robolectric FragmentActivity. A one-entry ad list for the name "frag" is
 * pushed into the config LiveData, and the fragment is created for that name with a listener that
 * records every AdStatus. After the looper idles, the test checks the ad view, the recorded events
 * and the close button. The config LiveData is a shared singleton and is reset after the test.
 */
package app.ad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import ad.cache.AdManager;
import ad.cache.AdManager2;
import ad.lifecycle.AdCacheProvider;
import app.ad.container.state.AdList;
import app.ad.container.state.AdStatus;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.DataResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad page shows the ad it is made for; its close button reports CLOSE and ends the host. */
@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {
    @After
    public void tearDown() {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    @Test
    public void showsAdByNameAndClosesOnTheCloseButton() {
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor("frag", app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46), "s-frag"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());
        List<AdStatus> events = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        AdFragment fragment = AdFragment.newInstance("frag", events::add);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the work the fragment posted to the main looper before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fragment.getBinding().adContainer.getChildCount());
        // events.toString() is the failure message, so a missing SHOW_SUCCESS shows which statuses
        // did arrive.
        assertTrue(events.toString(), events.contains(AdStatus.SHOW_SUCCESS));
        fragment.getBinding().close.performClick();
        // CLOSE must be the last event, coming after the show events.
        assertEquals(AdStatus.CLOSE, events.get(events.size() - 1));
        // The click also finishes the host activity.
        assertTrue(activity.isFinishing());
    }
}
