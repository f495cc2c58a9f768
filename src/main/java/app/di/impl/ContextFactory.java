/*
 * Provider for the Context of an AppModule. Each get() forwards to provideContext, which returns
 * the session's application object typed as a Context.
 */
package app.di.impl;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ContextFactory implements Provider<Context> {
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
        // Fails with NullPointerException rather than returning null when the session has no
        // application.
        dagger.internal.Preconditions.checkNotNull(context,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 88));
        return context;
    }
}
