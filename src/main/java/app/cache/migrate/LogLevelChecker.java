/*
 * Returns true when level is at or above the threshold that Logger.getLogLevel() reports.
 */
package app.cache.migrate;

public final class LogLevelChecker {
    public static final boolean isLoggable(int level) {
        return Logger.getLogLevel() <= level;
    }
}
