/*
 * Provider that gets the app's background HandlerThread from AppModule. Every get calls the module
 * again, so whether callers share one thread depends on the module.
 */
package app.di.impl;

import android.os.HandlerThread;

import javax.inject.Provider;

/** Dagger factory of the app's background HandlerThread (AppModule.getHandlerThread). */
public final class AdCore implements Provider<HandlerThread> {
    public final AppModule module;

    public AdCore(AppModule module) {
        this.module = module;
    }

    @Override
    public HandlerThread get() {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getHandlerThread());
    }

    public static AdCore create(AppModule module) {
        return new AdCore(module);
    }
}
