package app.cache.migrate;

/**
 * The app's tagged logger under the name its callers use; the work is AdLogger's.
 */
public class Logger extends AdLogger {
}
