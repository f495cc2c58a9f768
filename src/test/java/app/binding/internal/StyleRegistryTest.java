/*
 * Tests StyleRegistry's mapping from a StyleItem's style name to an AdStyle. For ACT, customStyle
 * turns cancelable off on the PopupConfig, and createFragment yields an AdFragment. Once attached
 * to a Robolectric activity, that fragment shows one ad from a one-entry list named by
 * BlockMessages' fragment tag. For TYPE_NEWS, customStyle makes the popup fullscreen with
 * swipe-to-finish, and the fragment is a LockScreenFragment. Only the ACT test sets AdManager2's
 * config LiveData, which tearDown resets.
 */
package app.binding.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import app.databinding4.block.BlockMessages;
import app.lock.fragment.LockScreenFragment;
import app.popup.style.AdStyle;
import app.popup.style.EventNames;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start registers the popup styles; a request by style name shows that style's ad page. */
@RunWith(RobolectricTestRunner.class)
public class StyleRegistryTest {
    @After
    public void tearDown() {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    @Test
    public void styleByNameShowsItsAdPage() {
        // The ad entry is named with BlockMessages' fragment tag, so the fragment created below
        // finds an ad under that name.
        String adName = BlockMessages.INSTANCE.getFragmentTag();
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor(adName, app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46), "s-flow"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        LockScreenConfig.StyleItem item = new LockScreenConfig.StyleItem();
        item.setStyle(EventNames.ACT);

        AdStyle style = StyleRegistry.INSTANCE.getPopStyle(item);
        PopupConfig popup = new PopupConfig("scene", "trigger", style, item);
        // cancelable is set to true first, so the false read after customStyle can only come from
        // the style.
        popup.setCancelable(true);
        style.customStyle(popup);
        assertFalse(popup.getCancelable());
        // createFragment gets an AdConfig built from the same item and scene name as the popup.
        Fragment fragment = style.createFragment(new AdConfig(item, "scene", "", false));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs the fragment's posted work before its container is counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fragment instanceof AdFragment);
        // One child in adContainer means the ad view was added.
        assertEquals(1, ((AdFragment) fragment).getBinding().adContainer.getChildCount());
    }

    @Test
    public void newsStyleGivesTheFullscreenLockScreen() {
        LockScreenConfig.StyleItem item = new LockScreenConfig.StyleItem();
        item.setStyle(EventNames.TYPE_NEWS);
        AdStyle style = StyleRegistry.INSTANCE.getPopStyle(item);
        PopupConfig popup = new PopupConfig("scene", "trigger", style, item);
        style.customStyle(popup);
        // Both fullscreen and swipeFinish must be true after customStyle.
        assertTrue(popup.getFullscreen() && popup.getSwipeFinish());
        // This fragment is never attached, so no ad list is needed; only its type is checked.
        assertTrue(style.createFragment(new AdConfig(item, "scene", "", false)) instanceof LockScreenFragment);
    }
}
