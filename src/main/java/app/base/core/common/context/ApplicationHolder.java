/*
 * A singleton with no state of its own. getApplication asks SdkManager on every call, so it
 * returns whatever application SdkManager holds at that moment.
 */
package app.base.core.common.context;

import android.app.Application;

import com.gg.sdk.core.SdkManager;

/** The application the SDK was started with (SdkManager.applicationAttachBaseContext). */
public final class ApplicationHolder {
    private static final ApplicationHolder INSTANCE = new ApplicationHolder();

    public static ApplicationHolder getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return SdkManager.getInstance().getApplication();
    }
}
