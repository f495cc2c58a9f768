package app.di.impl;

import app.core.AppConfig;
import iIIIii1.Ii11iI.Ii11iI;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ConfigFactory implements Ii11iI<AppConfig> {
    public final AppModule module;

    public ConfigFactory(AppModule module) {
        this.module = module;

    }

    @Override
    public AppConfig get() {
        return provideConfig(module);
    }

    public static ConfigFactory create(AppModule module) {
        return new ConfigFactory(module);
    }

    public static AppConfig provideConfig(AppModule instance) {
        AppConfig config = instance.getConfig();
        iI11Ii1i.Ii11iI.i1IiiIi.i11iIii(config,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 226));
        return config;
    }
}
