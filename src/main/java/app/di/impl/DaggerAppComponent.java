/*
 * Wires the AppModule factories into an AppComponent. The Builder requires a module, and the
 * constructor runs initialize. initialize wraps each factory in DoubleCheck, so every binding is
 * created once, on first request, and then reused. The getters read from the stored providers.
 */
package app.di.impl;

import android.app.Application;
import android.os.Handler;

import app.core.AdActionType;
import com.google.gson.Gson;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
    public Provider<Application> applicationProvider;

    public Provider<AdActionType> sessionProvider;

    public Provider<Gson> jsonMapperProvider;

    public Provider<Handler> handlerProvider;

    @SuppressWarnings("rawtypes")

    public DaggerAppComponent(AppModule module) {

        // All providers are assigned here, so the getters are usable as soon as the constructor
        // returns.
        initialize(module);

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application getApplication() {
        return applicationProvider.get();
    }

    @Override
    public AdActionType getSession() {
        return sessionProvider.get();
    }

    @Override
    public Gson getJsonMapper() {
        return jsonMapperProvider.get();
    }

    public final void initialize(AppModule module) {
        // Must run before the ScopeFactory line, which receives this field; otherwise that factory
        // would capture null.
        this.applicationProvider = dagger.internal.DoubleCheck.provider(ApplicationFactory.create(module));
        this.sessionProvider = dagger.internal.DoubleCheck.provider(SessionFactory.create(module));
        dagger.internal.DoubleCheck.provider(ContextFactory.create(module));
        dagger.internal.DoubleCheck.provider(AdCore.create(module));
        this.handlerProvider = dagger.internal.DoubleCheck.provider(HandlerFactory.create(module));
        dagger.internal.DoubleCheck.provider(ConfigFactory.create(module));
        this.jsonMapperProvider = dagger.internal.DoubleCheck.provider(ContextHolderFactory.create(module));
        dagger.internal.DoubleCheck.provider(ScopeFactory.create(module, applicationProvider));
    }

    public static final class Builder {
        public AppModule module;

        public Builder() {
        }

        public Builder setModule(AppModule module) {
            // Rejects a null module at once with NullPointerException, rather than waiting for
            // build.
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException when setModule was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(module, AppModule.class);
            return new DaggerAppComponent(module);
        }
    }
}
