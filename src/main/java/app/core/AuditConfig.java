package app.core;

import android.app.Application;

/** The application context that screens and loaders ask for when they have none of their own. */
public final class AuditConfig {
    private AuditConfig() {
    }

    public static Application current() {
        return AppContext.getApplication();
    }

    public static Application getApplication() {
        return AppContext.getApplication();
    }
}
