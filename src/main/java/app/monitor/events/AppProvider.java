package app.monitor.events;

import android.app.Application;

import app.core.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppProvider extends Lambda<Application> implements Function0<Application> {

    public static final AppProvider INSTANCE = new AppProvider();

    public AppProvider() {
        super(0);
    }

    @Override
    public final Application invoke() {
        return AppContext.getApplication();
    }
}
