package app.analytics.tracking;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.text.codec.decode.StringDecoder;
import app.core.text.codec.decode.StringUnmasker;
import app.util.common.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Impression counters: each show and each counted event adds one to the ad's stored count. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionManagerTest {

    @Test
    public void showsAndEventsCountOnFromTheStoredCount() {
        ImpressionManager manager = ImpressionManager.getInstance();
        HashMap<String, String> show = new HashMap<>();
        show.put(StringDecoder.decode(new byte[]{}, 139), "ad1");
        manager.countShow(show);
        manager.countShow(show);
        assertEquals(2, PrefStore.getInt(StringUnmasker.decode(new byte[]{}, 165) + "ad1", 0));

        HashMap<String, String> event = new HashMap<>();
        event.put(StringDecoder.decode(new byte[]{}, 61), "ad1");
        event.put(StringDecoder.decode(new byte[]{}, 209), "click");
        manager.countEvent(event);
        manager.countEvent(event);
        event.put(StringDecoder.decode(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 78)); // not counted
        manager.countEvent(event);
        assertEquals(2, PrefStore.getInt(StringUnmasker.decode(new byte[]{}, 96) + "ad1", 0));
    }

    @Test
    public void aSuccessfulResultReachesTheListenerOfItsAd() {
        ImpressionManager manager = ImpressionManager.getInstance();
        List<String> heard = new ArrayList<>();
        manager.setListener("ad2", (id, info) -> heard.add(id));
        HashMap<String, String> info = new HashMap<>();
        info.put(StringDecoder.decode(new byte[]{}, 139), "ad2");
        String success = StringUnmasker.decode(new byte[]{}, 49);
        manager.handleResult(success, info);
        assertEquals(1, heard.size());
    }
}
