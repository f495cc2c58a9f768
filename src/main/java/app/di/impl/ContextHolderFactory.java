/*
 * Provider for Gson. get() forwards to provideContextHolder, which asks the module to build a
 * mapper, so without outside caching each call yields a new Gson instance.
 */
package app.di.impl;

import com.google.gson.Gson;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ContextHolderFactory implements Provider<Gson> {
    public final AppModule module;

    public ContextHolderFactory(AppModule module) {
        this.module = module;

    }

    @Override
    public Gson get() {
        return provideContextHolder(module);
    }

    public static ContextHolderFactory create(AppModule module) {
        return new ContextHolderFactory(module);
    }

    public static Gson provideContextHolder(AppModule instance) {
        Gson contextHolder = instance.buildJsonMapper();
        // Rejects a null mapper with NullPointerException, so callers can use the result without a
        // null check.
        dagger.internal.Preconditions.checkNotNull(contextHolder,
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 90));
        return contextHolder;
    }
}
