/*
 * Each log message of the display limiter is a fixed key passed to HiddenStrings.placeholder under
 * the "LogMessages" group with an empty byte array; the public methods differ only in their key, 1
 * through 7.
 */
package app.cache.common;

import app.strings.HiddenStrings;

/** Hidden log texts of the display limiter: placeholders (HiddenStrings); decodes nothing. */
public final class LogMessages {
    private LogMessages() {
    }

    /**
     * Keys must stay distinct, since two methods with the same key would return the same text.
     */
    private static String text(int key) {
        return HiddenStrings.placeholder("LogMessages", new byte[0], key);
    }

    public static String triggerCountNotReached() {
        return text(1);
    }

    public static String displayIntervalNotReached() {
        return text(2);
    }

    public static String displayTimeIntervalNotReached() {
        return text(3);
    }

    public static String timeStrategyPassed() {
        return text(4);
    }

    public static String dailyShowCount() {
        return text(5);
    }

    public static String noInstallDelay() {
        return text(6);
    }

    public static String dailyShowCountReset() {
        return text(7);
    }
}
