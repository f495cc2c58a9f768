package app.di.impl;

import android.app.Application;

import app.glide.config.AppRequestManager;
import iIIIii1.Ii11iI.Ii11iI;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScopeFactory implements Ii11iI<AppRequestManager> {
    public final AppModule module;

    public final Ii11iI<Application> applicationProvider;

    public ScopeFactory(AppModule module, Ii11iI<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppRequestManager get() {
        return provideScope(module, applicationProvider.get());
    }

    public static ScopeFactory create(AppModule module,
                                      Ii11iI<Application> applicationProvider) {
        return new ScopeFactory(module, applicationProvider);
    }

    public static AppRequestManager provideScope(AppModule instance, Application application) {
        AppRequestManager scope = instance.createScope(application);
        iI11Ii1i.Ii11iI.i1IiiIi.i11iIii(scope,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 238));
        return scope;
    }
}
