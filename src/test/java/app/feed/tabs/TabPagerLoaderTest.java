package app.feed.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.core.platform.screen.activity.PageActivity;

import ads.config.TabConfig;
import app.common.security.text.codec.StringDecoder;
import app.ui.tabbar.badge.TabManager;

import io.reactivex.rxjava3.core.ObservableTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feed tabs: a content tab of another type, or none, ends in an error; a news tab with an SDK type, asked through TabManager, loads the registered feed. */
@RunWith(RobolectricTestRunner.class)
public class TabPagerLoaderTest {
    private static final PageActivity PAGE = new PageActivity() {
        @Override
        public <T> ObservableTransformer<T, T> bindUntilDestroy() {
            return upstream -> upstream;
        }
    };

    @Test
    public void aTabOfAnotherTypeOrNoTabFails() {
        TabConfig.TabItem tab = new TabConfig.TabItem();
        tab.setType("web");
        new TabPagerLoader(PAGE, tab).loadPager().test().assertError(IllegalStateException.class);
        new TabPagerLoader(PAGE, null).loadPager().test().assertError(NullPointerException.class);
    }

    @Test
    public void aNewsTabWithAnSdkTypeLoadsTheRegisteredFeed() {
        Fragment feed = new Fragment();
        FeedFragmentRegistry.INSTANCE.setNormalFeedFragmentCreator((category, cfg) -> feed);
        TabConfig.TabItem tab = new TabConfig.TabItem();
        tab.setType(StringDecoder.decode(new byte[]{}, 72));
        tab.setSdkType("normal");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            // the main page's server tab loader asks TabManager, which hands a news tab to TabPagerLoader2
            TabManager.INSTANCE.createFragment(activity, tab, true).test().assertValue(feed);
        } finally {
            FeedFragmentRegistry.INSTANCE.setNormalFeedFragmentCreator(null);
        }
    }
}
