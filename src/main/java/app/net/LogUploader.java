package app.net;

import app.analytics.tracker.EventTracker;

/** Hands the SDK's local log lines to the collector, which uploads them with its events. */
public final class LogUploader {
    private LogUploader() {
    }

    public static LogUploader create() {
        return new LogUploader();
    }

    public void enqueue(String line) {
        EventTracker.getInstance().logEvent(0, line, "");
    }
}
