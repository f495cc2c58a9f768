package app.boot;

import android.app.Application;
import android.content.Context;

import app.cache.migrate.Logger;
import app.core.AdActionType;

/**
 * The Application the manifest names: runs the start chain. attachBaseContext: the app session attaches (AppContext,
 * delegates); onCreate: the delegates run in priority order, then the startup tasks.
 */
public class App extends Application {
    public AdActionType session;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Logger.info("App.attachBaseContext");
        session = new AdManager2(this);
        session.attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("App.onCreate");
        session.onCreate();
    }
}
