/*
 * Glide loads this module and passes each setup step straight to one AdConsumer, so options,
 * registered components and manifest parsing are all decided there.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.glide.config.AdConsumer;

import java.util.Collections;
import java.util.Set;

/** What Glide's annotation processor makes for the app's @GlideModule: Glide finds it by this name. */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final AdConsumer appGlideModule;

    /**
     * The context argument is not kept; AdConsumer is made with no arguments.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new AdConsumer();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no other Glide module is left out.
        return Collections.emptySet();
    }
}
