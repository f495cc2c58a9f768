package ad.cache2;

import static org.junit.Assert.assertEquals;

import app.util.text.codec.strings.StringDecoder2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ring buffer counts the state-2 slots it holds, and six of them reach the rate limit. */
@RunWith(RobolectricTestRunner.class)
public class ThrottledReporterTest {

    @Test
    public void strikesFollowTheSlotsOverwritten() {
        ThrottledReporter reporter = new ThrottledReporter();
        for (int i = 0; i < 6; i++) {
            reporter.onEvent("show");
        }
        // the sixth reportable event reaches the limit, which resets the buffer
        assertEquals(0, reporter.strikeCount);
        assertEquals(0, reporter.ringIndex);

        // five events, then a full round of attempts overwrites them
        for (int i = 0; i < 5; i++) {
            reporter.onEvent("show");
        }
        for (int i = 0; i < 16; i++) {
            reporter.recordAttempt("show");
        }
        assertEquals(0, reporter.strikeCount);
        for (int i = 0; i < 5; i++) {
            reporter.onEvent("show");
        }
        assertEquals(5, reporter.strikeCount);
        reporter.onEvent("show");
        assertEquals(0, reporter.ringIndex);
    }

    @Test
    public void theLevelEventIsReportedOnceWhenTheLevelIsReached() {
        final List<String> sent = new ArrayList<>();
        ThrottledReporter reporter = new ThrottledReporter() {
            @Override
            public void reportWithoutParams(String eventName) {
                sent.add(eventName);
            }
        };
        for (int i = 0; i < 10; i++) {
            reporter.onEvent(StringDecoder2.decode(new byte[]{}, 39));
        }
        reporter.onEvent("show");
        reporter.onEvent("show");
        assertEquals(1, Collections.frequency(sent, StringDecoder2.decode(new byte[]{}, 84)));
    }
}
