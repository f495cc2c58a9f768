package app.boot;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.cache.migrate.Logger;
import app.core.AdActionType;
import app.core.AppContext;
import app.core.api.CoreHolder;
import app.di.impl.DaggerAppComponent;
import app.framework.core.module.api.lifecycle.AppModule;

/**
 * The app session that AdManager.attach creates: gives AppContext the application and runs the Application's
 * delegates (ApplicationDelegate / AppModule) in priority order.
 */
public final class AdManager2 implements AdActionType {
    // the delegates of the start chain; a class that is not built yet is skipped until its part comes in
    public static final String[] DELEGATES = {"com.gg.app.startup.AdBootstrap", "com.gg.lifecycle.AppLifecycleHook", "app.nav.RouteModule"};
    public final Application app;
    public final List<AppModule> modules = new ArrayList<>();

    public AdManager2(Application app) {
        this.app = app;
    }

    @Override
    public Application getApp() {
        return app;
    }

    @Override
    public void attachBaseContext(Application application) {
        AppContext.instance.setApp(DaggerAppComponent.builder()
                .setModule(new app.di.impl.AppModule(this, CoreHolder.INSTANCE.getCore())).build());
        for (String name : DELEGATES) {
            try {
                modules.add((AppModule) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                Logger.info("delegate not built: " + name);
            }
        }
        Collections.sort(modules, new Comparator<AppModule>() {
            @Override
            public int compare(AppModule a, AppModule b) {
                return Integer.compare(a.getPriority(), b.getPriority());
            }
        });
        for (AppModule module : modules) {
            module.attachBaseContext(application, application.getBaseContext());
        }
    }

    @Override
    public void onCreate() {
        for (AppModule module : modules) {
            module.onCreate(app);
        }
    }
}
