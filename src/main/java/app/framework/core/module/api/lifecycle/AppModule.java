package app.framework.core.module.api.lifecycle;

import android.app.Application;
import android.content.Context;

/** A module the app session calls through the Application's lifecycle, in priority order. */
public interface AppModule {
    void attachBaseContext(Application app, Context base);

    void onCreate(Application app);

    void onTerminate(Application app);

    void onLowMemory(Application app);

    void onTrimMemory(Application app, int level);

    boolean isRunRemoteProcess();

    int getPriority();

    final class DefaultImpls {
        public static boolean isRunRemoteProcess(AppModule $this) {
            return false;
        }
    }
}
