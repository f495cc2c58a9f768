/*
 * Provider for the AppCore held by an AppModule. get() forwards to the static provideConfig, which
 * reads the module's config field on each call.
 */
package app.di.impl;

import app.core.api.AppCore;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ConfigFactory implements Provider<AppCore> {
    public final AppModule module;

    public ConfigFactory(AppModule module) {
        this.module = module;

    }

    @Override
    public AppCore get() {
        return provideConfig(module);
    }

    public static ConfigFactory create(AppModule module) {
        return new ConfigFactory(module);
    }

    public static AppCore provideConfig(AppModule instance) {
        AppCore config = instance.getConfig();
        // A null config passed to the module's constructor surfaces here as a
        // NullPointerException.
        dagger.internal.Preconditions.checkNotNull(config,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 226));
        return config;
    }
}
