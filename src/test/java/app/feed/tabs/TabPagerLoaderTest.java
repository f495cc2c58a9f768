package app.feed.tabs;

import static org.junit.Assert.assertEquals;

import com.base.core.platform.screen.activity.PageActivity;

import ads.config.TabConfig;
import app.feature.content.news.type.NewsType;
import app.news.loader.NewsLoaderKt;
import app.web.binding.AdEventListener;
import app.web.binding.CheckException;
import app.databinding.ui.EventDispatcher;

import io.reactivex.rxjava3.core.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabPagerLoaderTest {
    private static final PageActivity PAGE = new PageActivity() {
        @Override
        public <T> ObservableTransformer<T, T> bindUntilDestroy() {
            return upstream -> upstream;
        }
    };

    @Test
    public void tabOfAnotherTypeFailsAndLoadErrorsAreReported() {
        TabConfig.TabItem tab = new TabConfig.TabItem();
        tab.setType("web");
        new TabPagerLoader(PAGE, tab).loadPager().test().assertError(IllegalStateException.class);
        new TabPagerLoader(PAGE, null).loadPager().test().assertError(NullPointerException.class);

        List<Map<String, String>> events = new ArrayList<>();
        EventDispatcher.registerEventDelegate(new AdEventListener() {
            public void onAdShown(String adId, String adType, String adSource) { }
            public void sendEvent(String eventName) { }
            public void sendEventMap(String eventName, Map<String, String> params) { events.add(params); }
            public void gameStart(int level) { }
            public void gameFail(int level) { }
            public void gameFinish(int level) { }
        });
        NewsLoaderKt.triggerTryCatch(NewsType.NEWS.getType(), () -> {
            throw new CheckException(1018, "blocked");
        });
        assertEquals("1018", events.get(events.size() - 1).values().iterator().next());
        int before = events.size();
        NewsLoaderKt.triggerTryCatch(NewsType.TA.getType(), () -> Unit.INSTANCE);
        assertEquals(before, events.size());
    }
}
