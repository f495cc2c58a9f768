package app.api;

/** Stand-in for the security-check SDK (not served): where the SDK logs. */
public interface Logger {
    void log(String tag, String msg, int level);

    boolean debugOn();
}
