package core.platform.app.show.state;

/** Whether an ad has been shown on this install (AdBootstrap keeps it in the key-value store and mirrors it here). */
public final class AdShowManager {
    public static final AdShowManager INSTANCE = new AdShowManager();
    private boolean adShow;

    private AdShowManager() {
    }

    public final boolean isAdShow() {
        return adShow;
    }

    public final void setAdShow(boolean adShow) {
        this.adShow = adShow;
    }
}
