package app.tabs.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import ads.config.TabConfig;
import app.ads.data.AdResult;
import app.common.security.text.codec.StringDecoder;
import app.config.repository.ConfigRepository;
import app.feed.tabs.FeedFragmentRegistry;
import app.lockscreen.keys.ConfigData;
import app.update.config.ApiResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The server tab loader hands its consumer no result once the activity is destroyed while the tab's fragment is being made. */
@RunWith(RobolectricTestRunner.class)
public class ServerTabLoaderViewModelTest {

    @Test
    @SuppressWarnings("unchecked")
    public void anActivityDestroyedWhileItsTabLoadsGetsNoResult() throws Exception {
        // the server configures a news tab (TabManager's news type) with a feed SDK
        String type = StringDecoder.decode(new byte[]{}, 72);
        TabConfig.TabItem tab = new TabConfig.TabItem();
        tab.setType(type);
        tab.setSdkType("normal");
        TabConfig tabs = new TabConfig();
        tabs.setTab1(tab);
        ConfigData data = new ConfigData();
        data.setTabCtl(tabs);
        Field field = ConfigRepository.class.getDeclaredField("_configLiveData");
        field.setAccessible(true);
        MutableLiveData<ApiResponse<ConfigData>> config = (MutableLiveData<ApiResponse<ConfigData>>) field.get(ConfigRepository.Companion.getInstance());
        config.setValue(new ApiResponse<>(0, "", "", data, ""));

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // the user leaves the activity while the feed fragment is being made, before the tab's source emits it
        FeedFragmentRegistry.INSTANCE.setNormalFeedFragmentCreator((category, cfg) -> {
            controller.pause().stop().destroy();
            return new Fragment();
        });
        List<AdResult<Fragment>> results = new ArrayList<>();
        try {
            new ServerTabLoaderViewModel().loadData(controller.get(), type, results::add);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            FeedFragmentRegistry.INSTANCE.setNormalFeedFragmentCreator(null);
            config.setValue(null);
        }
        assertEquals(Collections.emptyList(), results);
    }
}
