package app.net;

/** What the host service hands the SDK: an app id (extra) and a retry count; nothing unless the host set it. */
public final class ConfigAccess {
    public static String extra = "";
    public static int retryCount;
    // the agreement state the host hands over (-1: none) and its agreement pages, one per company
    public static int statusCode = -1;
    public static String[] pageUrls = {};
    public static String[] subPageUrls = {};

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

    public int getStatusCode() {
        return statusCode;
    }

    public void openPage(android.content.Context context, int index) {
        sdk.union.core.ui.browser.IntentLauncher.shared().openPage(context, index < pageUrls.length ? pageUrls[index] : null, null, null);
    }

    public void openSubPage(android.content.Context context, int index) {
        sdk.union.core.ui.browser.IntentLauncher.shared().openPage(context, index < subPageUrls.length ? subPageUrls[index] : null, null, null);
    }
}
