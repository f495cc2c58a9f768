/*
 * Zero-argument Kotlin function object that instanceLazy calls to build the AppCore singleton;
 * each invoke makes a new AppCore.
 */
package app.core.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppCoreFactory extends Lambda<AppCore> implements Function0<AppCore> {
    public static final AppCoreFactory INSTANCE = new AppCoreFactory();

    public AppCoreFactory() {
        // The value 0 passed to super is the arity, matching Function0.
        super(0);
    }

    @Override
    public final AppCore invoke() {
        return new AppCore();
    }
}
