package sdk.platform.report.kafka;

import app.analytics.tracker.EventTracker;

import java.util.HashMap;

/** The SDK's own copy of each adapter event: it goes to the app's collector, which uploads it. */
public final class KafkaReporter {
    private KafkaReporter() {
    }

    public static void kafkaEvent(int path, String eventId, HashMap<String, Object> params) {
        EventTracker.getInstance().sendEvent(eventId, params);
    }
}
