package app.common.device.analytics.site;

import android.app.Application;

import app.cache.migrate.Logger;

/** The site (install source) the app reports under: AppStartupTask gives it the site id of the game config. */
public final class SiteTracker {
    private static final SiteTracker INSTANCE = new SiteTracker();
    public Application application;
    public String siteId;

    public static SiteTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String siteId) {
        this.application = application;
        this.siteId = siteId;
        Logger.info("site " + siteId);
    }
}
