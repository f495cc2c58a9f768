package app.analytics.tracking;

import android.app.Application;

/** A class named in SdkManager's asset XML that is not an adapter: it is only started with the application. */
public interface Plugin {
    void initApp(Application application);
}
