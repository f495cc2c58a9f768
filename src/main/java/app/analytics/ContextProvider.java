/*
 * Supplies the current Application as a no-argument Kotlin function, so a lazy delegate can fetch
 * it from ApplicationHolder only when it is first needed.
 */
package app.analytics;

import android.app.Application;

import app.base.core.common.context.ApplicationHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider extends Lambda<Application> implements Function0<Application> {
    public static final ContextProvider INSTANCE = new ContextProvider();

    public ContextProvider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final Application invoke() {
        return ApplicationHolder.getInstance().getApplication();
    }
}
