/*
 * End-to-end test that shows a configured ad by name through the real AdCacheProvider into a
 * FrameLayout set as a Robolectric activity's content. setUp registers a single StrategyDescriptor
 * named "feed" in AdManager2's config and installs the provider on AdManager. Each status the
 * callback receives is appended to events in order, so the tests check both membership and the
 * last event. The main looper is idled after showAd and again after the click, so work posted to
 * it has run before the assertions.
 */
package ad.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import ad.cache.AdManager;
import ad.cache.AdManager2;
import app.ad.container.state.AdList;
import app.ad.container.state.AdSlot;
import app.ad.container.state.AdStatus;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.DataResult;
import app.ads.data.AdResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Show an ad by name: facade -> cache provider -> load queue -> SDK stand-in -> cache -> native view in the container. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheProviderTest {
    private final List<AdStatus> events = new ArrayList<>();
    private ComponentActivity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        // The type value comes from ByteStringDecoder with the same arguments AwakeManagerTest and
        // AdDialogFragmentTest use, so all three tests configure entries of one type.
        String nativeType = app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46);
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor("feed", nativeType, "s-feed"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    private void record(AdResult<AdSlot> result) {
        events.add(result.getAdStatus());
    }

    @Test
    public void adByNameIsLoadedShownAndClicked() {
        AdManager.getInstance().showAd("feed", container, activity, this::record);
        shadowOf(Looper.getMainLooper()).idle();

        // Once the ad has been shown, exactly one view has been added to the container.
        assertEquals(1, container.getChildCount());
        assertTrue(events.toString(), events.contains(AdStatus.LOAD_SUCCESS));
        assertTrue(events.toString(), events.contains(AdStatus.SHOW_SUCCESS));

        // Clicking the view with id containerLayout inside the shown ad must make CLICK the latest
        // event.
        View media = container.findViewById(app.client.main.R.id.containerLayout);
        media.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdStatus.CLICK, events.get(events.size() - 1));
    }

    @Test
    public void nameWithoutConfigAnswersError() {
        // "nothing" has no config entry, so showAd returns null, reports ERROR as the first event
        // and adds no view.
        assertNull(AdManager.getInstance().showAd("nothing", container, activity, this::record));
        assertEquals(AdStatus.ERROR, events.get(0));
        assertEquals(0, container.getChildCount());
    }
}
