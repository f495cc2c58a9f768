package app.di.impl;

import app.core.AdActionType;
import iIIIii1.Ii11iI.Ii11iI;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SessionFactory implements Ii11iI<AdActionType> {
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
        iI11Ii1i.Ii11iI.i1IiiIi.i11iIii(session,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 44));
        return session;
    }
}
