package app.di.impl;

import android.os.Handler;

import iIIIii1.Ii11iI.Ii11iI;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HandlerFactory implements Ii11iI<Handler> {
    public final AppModule module;

    public HandlerFactory(AppModule module) {
        this.module = module;

    }

    @Override
    public Handler get() {
        return provideHandler(module);
    }

    public static HandlerFactory create(AppModule module) {
        return new HandlerFactory(module);
    }

    public static Handler provideHandler(AppModule instance) {
        Handler handler = instance.createMainHandler();
        iI11Ii1i.Ii11iI.i1IiiIi.i11iIii(handler,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 56));
        return handler;
    }
}
