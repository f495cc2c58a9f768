/*
 * Zero-argument function object behind AppCore's lazy placeholder; invoke returns a new
 * none.AppConfig, which AppCore casts to its delegate API type.
 */
package app.core.impl;

import app.core.impl.none.AppConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoneAppCoreFactory extends Lambda<AppConfig> implements Function0<AppConfig> {
    public static final NoneAppCoreFactory INSTANCE = new NoneAppCoreFactory();

    public NoneAppCoreFactory() {
        super(0);
    }

    @Override
    public final AppConfig invoke() {
        return new AppConfig();
    }
}
