/*
 * Provider for a Handler on the main looper. get() forwards to provideHandler, which has the
 * module construct a new Handler each time it is called.
 */
package app.di.impl;

import android.os.Handler;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HandlerFactory implements Provider<Handler> {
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
        // A null handler would throw NullPointerException here, so the binding never hands out
        // null.
        dagger.internal.Preconditions.checkNotNull(handler,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 56));
        return handler;
    }
}
