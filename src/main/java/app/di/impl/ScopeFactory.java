/*
 * Provider for an AppRequestManager bound to an Application. Unlike the other factories, it
 * depends on a second provider. get() first resolves the Application from applicationProvider,
 * then passes it to the module, which delegates to RequestManagers.requestManagerFor.
 */
package app.di.impl;

import android.app.Application;

import app.glide.config.AppRequestManager;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScopeFactory implements Provider<AppRequestManager> {
    public final AppModule module;

    public final Provider<Application> applicationProvider;

    public ScopeFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppRequestManager get() {
        // The Application is resolved on every get(). When the supplied provider is
        // DoubleCheck-wrapped, that is the same cached instance each time.
        return provideScope(module, applicationProvider.get());
    }

    public static ScopeFactory create(AppModule module,
                                      Provider<Application> applicationProvider) {
        return new ScopeFactory(module, applicationProvider);
    }

    public static AppRequestManager provideScope(AppModule instance, Application application) {
        AppRequestManager scope = instance.createScope(application);
        dagger.internal.Preconditions.checkNotNull(scope,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 238));
        return scope;
    }
}
