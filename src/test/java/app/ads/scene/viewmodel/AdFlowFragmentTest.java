package app.ads.scene.viewmodel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.main.feature.scene.flow.data.entry.param.SceneParam;
import app.power.scene.SceneManager;
import app.preclean.ui.scene.PreCleanFragment;
import app.result.ad.AdResultFragment;
import app.task.ad.ui.TaskFragment;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdFlowFragmentTest {

    private static Fragment shown(AdFlowFragment flow, Class<?> page) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Fragment f : flow.getChildFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.isResumed()) {
                    return f;
                }
            }
        }
        return null;
    }

    // Passes once SceneManager can be built: five scenes parse hidden colours in initData (README, part clean).
    @Ignore("SceneManager's scenes parse hidden colours")
    @Test
    public void cleanerSceneWalksPrePageTaskPageAndResultPage() {
        // the Caton scene (type 2) registered by SceneManager: its pre page, then its kill-process task
        assertNotNull(SceneManager.Companion.getInstance().getScenes(2));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        AdFlowFragment flow = AdFlowFragment.Companion.newInstance(new SceneParam(2, "caton", "pop_scene", "msg_scene",
                "plaque_scene", "", 1f, 60));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, flow).commitNow();

        PreCleanFragment pre = (PreCleanFragment) shown(flow, PreCleanFragment.class);
        assertNotNull(pre);
        pre.getBinding().preDeepCleanBtn.performClick();

        assertNotNull(shown(flow, TaskFragment.class));
        AdResultFragment result = (AdResultFragment) shown(flow, AdResultFragment.class);
        assertNotNull(result);
        result.getBinding().adClose.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }
}
