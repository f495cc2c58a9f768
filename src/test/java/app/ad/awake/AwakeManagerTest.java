package app.ad.awake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;



import java.util.ArrayList;
import java.util.List;

import ad.cache.AdManager;
import ad.cache.AdManager2;
import ad.lifecycle.AdCacheProvider;
import app.ad.base.AppForeground;
import app.ad.container.state.AdList;
import app.ad.container.state.AdSlot;
import app.ad.container.state.AdStatus;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.Consumer2;
import app.ad.core.common.DataResult;
import app.ads.data.AdResult;

import app.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Going to the background preloads the awake ad; coming back after the awake interval shows it. */
@RunWith(RobolectricTestRunner.class)
public class AwakeManagerTest {
    private final List<AdResult<AdSlot>> shown = new ArrayList<>();
    private final Consumer2<AdResult<AdSlot>> recorder = shown::add;

    @After
    public void tearDown() {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
        AdManager2.getInstance().getAdCallbacks().remove(recorder);
    }

    @Test
    public void backgroundPreloadsAndComingBackShows() throws InterruptedException {
        String name = AwakeManager.AD_AWAKE;
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor(name, app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46), "s-awake"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager2.getInstance().addAdCallback(recorder);
        AdManager.getInstance().setApi(new AdCacheProvider());
        Application app = RuntimeEnvironment.getApplication();
        // the app's foreground state as AppForeground reports it; set here, as its counts span the tests' apps
        AppForeground.getInstance().getForegroundLiveData().setValue(true);
        AwakeManager.Companion.getInstance().init(app);

        // the app's main page: its activity base marks the app's pages (IBase)
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        controller.pause().stop();
        AppForeground.getInstance().getForegroundLiveData().setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.getInstance().hasCacheAd(name));

        // back 50 ms later, well inside the ten-second awake interval: no awake ad
        Thread.sleep(50);
        controller.start().resume();
        AppForeground.getInstance().getForegroundLiveData().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.toString(), shown.stream().anyMatch(r -> r.getAdStatus() == AdStatus.SHOW_SUCCESS));

        controller.pause().stop();
        AppForeground.getInstance().getForegroundLiveData().setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        // the awake interval is measured with System.currentTimeMillis, which the looper's fake clock does not move
        Thread.sleep(10_100);
        controller.start().resume();
        AppForeground.getInstance().getForegroundLiveData().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, shown.get(0).getT().getName());
        assertTrue(shown.toString(), shown.stream().anyMatch(r -> r.getAdStatus() == AdStatus.SHOW_SUCCESS));
    }
}
