package app.lottery.popup.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import ad.cache.AdManager;
import ad.cache.AdManager2;
import ad.lifecycle.AdCacheProvider;
import ads.config.LockScreenConfig;
import app.ad.config.AdConfig;
import app.ad.container.state.AdList;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.DataResult;
import app.binding.internal.StyleRegistry;
import app.common.res.text.messages.BlockMessages;
import app.popup.style.EventNames;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The red-pack popup (style RED_PACK_PLUS) shows its two ads; its close button ends the page. */
@RunWith(RobolectricTestRunner.class)
public class UnlockHandlerCTest {
    @After
    public void tearDown() {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    @Test
    public void redPackShowsItsAdsAndCloses() {
        String type = app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46);
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor(BlockMessages.INSTANCE.getAdId(), type, "s-xyx"));
        list.add(new StrategyDescriptor(BlockMessages.INSTANCE.getTitle(), type, "s-red"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());
        LockScreenConfig.StyleItem item = new LockScreenConfig.StyleItem();
        item.setStyle(EventNames.RED_PACK_PLUS);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Fragment fragment = StyleRegistry.INSTANCE.getPopStyle(item).createFragment(new AdConfig(item, "scene", "", false));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        AdError2 page = (AdError2) fragment;
        assertEquals(1, page.getBinding().redPackPlusAdLayout.getChildCount());
        assertEquals(1, page.getBinding().redPackPlusImgLayout.getChildCount());
        page.getBinding().redPackPlusCloseIv.performClick();
        assertTrue(activity.isFinishing());
    }

    /** A red-pack page the system recreates takes its two ad names back from its arguments and shows both ads again. */
    @Test
    public void recreatedRedPackShowsItsAdsAgain() {
        String type = app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46);
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor("xyx-ad", type, "s-xyx"));
        list.add(new StrategyDescriptor("red-ad", type, "s-red"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        AdError2 page = AdError2.newInstance("xyx-ad", "red-ad", status -> { }, status -> { });
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        AdError2 again = (AdError2) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(1, again.getBinding().redPackPlusAdLayout.getChildCount());
        assertEquals(1, again.getBinding().redPackPlusImgLayout.getChildCount());
    }
}
