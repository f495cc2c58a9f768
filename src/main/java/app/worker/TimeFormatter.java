package app.worker;

import java.util.Locale;

/** Play time left, as minutes and seconds. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatDuration(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
