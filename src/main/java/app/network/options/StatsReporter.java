package app.network.options;

/** When the SDK started, for the event durations. */
public final class StatsReporter {
    private static final long startTimeMillis = System.currentTimeMillis();

    private StatsReporter() {
    }

    public static void reportKey(String key) {
        com.gg.stats.StatsFacade.event(key, "");
    }

    public static long getStartTimeMillis() {
        return startTimeMillis;
    }
}
