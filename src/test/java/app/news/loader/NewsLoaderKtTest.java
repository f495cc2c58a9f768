/*
 * Registers a delegate on EventDispatcher that records each parameter map it receives. It then
 * runs triggerTryCatch twice: once with a block that throws CheckException, and once with a block
 * that returns normally. The error code is read from the last recorded map, and the event count is
 * compared across the second call.
 */
package app.news.loader;

import static org.junit.Assert.assertEquals;

import app.databinding.ui.EventDispatcher;
import app.feature.content.news.type.NewsType;
import app.web.binding.AdEventListener;
import app.web.binding.CheckException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** News load events: a failed news load is reported with its error code; loads of the TA type report nothing. */
@RunWith(RobolectricTestRunner.class)
public class NewsLoaderKtTest {
    @Test
    public void aFailedNewsLoadIsReportedWithItsCode() {
        List<Map<String, String>> events = new ArrayList<>();
        // Only sendEventMap records anything; the other callbacks are empty, so the list counts
        // map events alone.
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
        // The code 1018 must arrive as the text "1018", so it is turned into a string before it is
        // reported.
        assertEquals("1018", events.get(events.size() - 1).values().iterator().next());
        int before = events.size();
        // The block returns Unit without throwing. An unchanged count shows that this call sent no
        // event.
        NewsLoaderKt.triggerTryCatch(NewsType.TA.getType(), () -> Unit.INSTANCE);
        assertEquals(before, events.size());
    }
}
