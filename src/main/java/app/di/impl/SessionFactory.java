/*
 * Provider for the AdActionType session stored in an AppModule. get() forwards to the static
 * provideSession, which reads the module's session field.
 */
package app.di.impl;

import app.core.AdActionType;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SessionFactory implements Provider<AdActionType> {
    public final AppModule module;

    public SessionFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AdActionType get() {
        return provideSession(module);
    }

    public static SessionFactory create(AppModule module) {
        return new SessionFactory(module);
    }

    public static AdActionType provideSession(AppModule instance) {
        AdActionType session = instance.getSession();
        // A null session given to the module's constructor surfaces here as a NullPointerException
        // when the session is requested.
        dagger.internal.Preconditions.checkNotNull(session,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 44));
        return session;
    }
}
