package app.di.impl;

import i1IiIIiI.iIiii11I.i11iIii.i1i1IiII_2;
import iIIIii1.Ii11iI.Ii11iI;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ContextHolderFactory implements Ii11iI<i1i1IiII_2> {
    public final AppModule module;

    public ContextHolderFactory(AppModule module) {
        this.module = module;

    }

    @Override
    public i1i1IiII_2 get() {
        return provideContextHolder(module);
    }

    public static ContextHolderFactory create(AppModule module) {
        return new ContextHolderFactory(module);
    }

    public static i1i1IiII_2 provideContextHolder(AppModule instance) {
        i1i1IiII_2 contextHolder = instance.buildContextHolder();
        iI11Ii1i.Ii11iI.i1IiiIi.i11iIii(contextHolder,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 90));
        return contextHolder;
    }
}
