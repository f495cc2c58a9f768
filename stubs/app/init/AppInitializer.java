package app.init;

import android.content.Context;

/** Stands in for the base SDK's initializer (not in the tree): SdkConfigImpl.init runs it once before the SDK loads its config; it keeps the app's context. */
public final class AppInitializer {
    public static final Companion Companion = new Companion();
    private static final AppInitializer INSTANCE = new AppInitializer();
    public Context context;

    public final void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class Companion {
        private Companion() {
        }

        public final AppInitializer getInstance() {
            return INSTANCE;
        }
    }
}
