/*
 * Provider that returns the Application held by an AppModule. get() delegates to the static
 * provideApplication, so the lookup can also be made without a factory instance.
 */
package app.di.impl;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ApplicationFactory implements Provider<Application> {
    public final AppModule module;

    public ApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }

    public static ApplicationFactory create(AppModule module) {
        return new ApplicationFactory(module);
    }

    public static Application provideApplication(AppModule instance) {
        Application application = instance.getApplication();
        // Throws NullPointerException when the session yields no application, so callers never
        // receive null.
        dagger.internal.Preconditions.checkNotNull(application,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 211));
        return application;
    }
}
