package app.di.impl;

import android.content.Context;

import iIIIii1.Ii11iI.Ii11iI;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ContextFactory implements Ii11iI<Context> {
    public final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;

    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(AppModule instance) {
        Context context = instance.getContext();
        iI11Ii1i.Ii11iI.i1IiiIi.i11iIii(context,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 88));
        return context;
    }
}
