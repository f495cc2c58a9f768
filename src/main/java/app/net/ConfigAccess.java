package app.net;

/** What the host service hands the SDK: an app id (extra) and a retry count; nothing unless the host set it. */
public final class ConfigAccess {
    public static String extra = "";
    public static int retryCount;

    private ConfigAccess() {
    }

    public static ConfigAccess create() {
        return new ConfigAccess();
    }

    public String getExtra() {
        return extra;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
