/*
 * Checks the unlock flow's ad step in a Robolectric activity. A one-entry ad list is pushed into
 * AdManager2's config LiveData, and the fragment is added with a scene whose pop names that entry.
 * The main looper is then advanced past one second, and the test checks the ad container and the
 * values the fragment reported.
 */
package app.ad.flow.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.cache.AdManager;
import ad.cache.AdManager2;
import ad.lifecycle.AdCacheProvider;
import app.ad.container.state.AdList;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.DataResult;
import app.ad.flow.scene.LaunchScene;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The unlock ad steps: after the first second the scene's pop ad is shown; leaving the page reports one ad shown. */
@RunWith(RobolectricTestRunner.class)
public class AdStepFragmentTest {
    @After
    public void tearDown() {
        // AdManager2 is a process-wide singleton, so its config is reset to null after each test
        // to keep one test's ad list from reaching the next.
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    @Test
    public void showsThePopAdOfTheScene() {
        List<StrategyDescriptor> list = new ArrayList<>();
        // Registers one entry under "step-pop", the same name the scene's pop is set to below, so
        // the fragment can find an ad under that name.
        list.add(new StrategyDescriptor("step-pop", app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46), "s-step"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        // The provider is installed before the fragment is attached, because the ad request
        // happens once the fragment runs.
        AdManager.getInstance().setApi(new AdCacheProvider());
        LaunchScene scene = new LaunchScene(1, true, "unlock");
        scene.setPop("step-pop");
        List<Integer> shown = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // shown::add records each value the fragment passes to its callback; a single 1 is
        // expected once the fragment is removed.
        AdStepFragment fragment = AdStepFragment.newInstance(scene, shown::add);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Advancing the paused main looper by 1100 ms runs tasks posted with delays up to that
        // point, which moves past the one-second mark. The idle() that follows runs anything those
        // tasks posted in turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fragment.getBinding().containerLayout.getChildCount());
        // Removing the fragment synchronously runs its teardown, and the count checked next is
        // reported then.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(List.of(1), shown);
    }
}
