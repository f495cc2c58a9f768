package app.nav;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;

import java.lang.reflect.Method;

import app.framework.core.module.api.lifecycle.AppModule;

/**
 * Starts ARouter with the route tables registered by hand (ARouter finds its tables by scanning the dex files,
 * which a JVM host has none of): ARouter's own services, then the app's pages; then ARouter's after-init step
 * runs again so that it finds its interceptor service.
 */
public final class RouteModule implements AppModule {
    @Override
    public void attachBaseContext(Application app, Context base) {
    }

    @Override
    public void onCreate(Application app) {
        ARouter.init(app);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$main());
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onTerminate(Application app) {
    }

    @Override
    public void onLowMemory(Application app) {
    }

    @Override
    public void onTrimMemory(Application app, int level) {
    }

    @Override
    public boolean isRunRemoteProcess() {
        return false;
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
