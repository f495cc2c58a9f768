package app.binding.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ad.cache.AdManager2;
import ads.config.LockScreenConfig;
import app.ad.config.AdConfig;
import app.ad.config.PopupConfig;
import app.ad.container.state.AdList;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.DataResult;
import app.ad.ui.AdFragment;
import app.config.repository.ConfigRepository;
import app.core.AppContext;
import app.databinding4.block.BlockMessages;
import app.lock.fragment.LockScreenFragment;
import app.lock.fragment.LockScreenFragment2;
import app.lockscreen.keys.ConfigData;
import app.popup.style.AdStyle;
import app.popup.style.EventNames;
import app.update.config.ApiResponse;
import app.web.binding.CheckException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The app's start registers the popup styles; a request by style name shows that style's ad page. */
@RunWith(RobolectricTestRunner.class)
public class StyleRegistryTest {
    @After
    public void tearDown() throws Exception {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
        setOnlineConfig(null);
    }

    /** The online config as the repository holds it after a load. */
    @SuppressWarnings("unchecked")
    private static void setOnlineConfig(String json) throws Exception {
        Field field = ConfigRepository.class.getDeclaredField("_configLiveData");
        field.setAccessible(true);
        ApiResponse<ConfigData> response = json == null ? null
                : new ApiResponse<>(200, "", "", new Gson().fromJson(json, ConfigData.class), "");
        ((MutableLiveData<ApiResponse<ConfigData>>) field.get(ConfigRepository.Companion.getInstance())).setValue(response);
    }

    // the app's pages start from the process's application (AppContext), whose thread may be an earlier test's
    private static Intent nextStartedByApp() {
        Object thread = ReflectionHelpers.getField(AppContext.getApplication().getBaseContext(), "mMainThread");
        android.app.Instrumentation instrumentation = ReflectionHelpers.getField(thread, "mInstrumentation");
        return ReflectionHelpers.callInstanceMethod(shadowOf(instrumentation), "getNextStartedActivity");
    }

    private static int failedCode(AdStyle style, LockScreenConfig.StyleItem item) {
        try {
            style.createFragment(new AdConfig(item, "scene", "", false));
        } catch (CheckException e) {
            return e.getCode();
        }
        fail("a page was made");
        return 0;
    }

    @Test
    public void styleByNameShowsItsAdPage() {
        String adName = BlockMessages.INSTANCE.getFragmentTag();
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor(adName, app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46), "s-flow"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        LockScreenConfig.StyleItem item = new LockScreenConfig.StyleItem();
        item.setStyle(EventNames.ACT);

        AdStyle style = StyleRegistry.INSTANCE.getPopStyle(item);
        PopupConfig popup = new PopupConfig("scene", "trigger", style, item);
        popup.setCancelable(true);
        style.customStyle(popup);
        assertFalse(popup.getCancelable());
        Fragment fragment = style.createFragment(new AdConfig(item, "scene", "", false));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fragment instanceof AdFragment);
        assertEquals(1, ((AdFragment) fragment).getBinding().adContainer.getChildCount());
    }

    @Test
    public void newsStyleGivesTheFullscreenLockScreen() {
        LockScreenConfig.StyleItem item = new LockScreenConfig.StyleItem();
        item.setStyle(EventNames.TYPE_NEWS);
        AdStyle style = StyleRegistry.INSTANCE.getPopStyle(item);
        PopupConfig popup = new PopupConfig("scene", "trigger", style, item);
        style.customStyle(popup);
        assertTrue(popup.getFullscreen() && popup.getSwipeFinish());
        assertTrue(style.createFragment(new AdConfig(item, "scene", "", false)) instanceof LockScreenFragment);
    }

    @Test
    public void deepLinkStyleOpensTheConfiguredLinkAndMakesNoPage() throws Exception {
        LockScreenConfig.StyleItem item = new LockScreenConfig.StyleItem();
        item.setStyle(EventNames.Companion.getDEEPLINK());
        AdStyle style = StyleRegistry.INSTANCE.getPopStyle(item);
        while (nextStartedByApp() != null) {
            // pages earlier tests started
        }
        assertEquals(63, failedCode(style, item));
        assertEquals(null, nextStartedByApp()); // no link set

        setOnlineConfig("{\"lockCtl\":{\"lotteStyleCtr\":{\"deepLinkUrl\":\"app://open\"}}}");
        assertEquals(63, failedCode(style, item));
        Intent started = nextStartedByApp();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("app://open", started.getDataString());
    }

    @Test
    public void newsDialogStyleGivesTheLockPanelWhoseCloseEndsThePage() {
        LockScreenConfig.StyleItem item = new LockScreenConfig.StyleItem();
        item.setStyle(EventNames.TYPE_NEWS_DIALOG);
        Fragment fragment = StyleRegistry.INSTANCE.getPopStyle(item).createFragment(new AdConfig(item, "scene", "", false));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        LockScreenFragment2 panel = (LockScreenFragment2) fragment;
        assertEquals(View.GONE, panel.getBinding().lockBottomLyt.getVisibility());
        panel.getBinding().lockClose.performClick();
        assertTrue(activity.isFinishing());
    }
}
