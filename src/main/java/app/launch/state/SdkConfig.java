/*
 * Process-wide configuration holder, created once through SdkConfigFactory and reached via
 * Companion.getInstance(). Most getters read from an attached WallpaperConfig and return null or
 * false while none is attached, while getDk falls back to a cached string. withParams attaches the
 * config and refreshes that cache by running its dk Callable. Several setters only log a warning
 * and keep nothing; apart from params, only the two listener setters store state.
 */
package app.launch.state;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.text.codec.strings.StringDecoder;
import app.common.text.codec.strings.StringDecoder2;
import app.cache.migrate.Logger;
import app.device.events.LockStatusListener;
import app.device.events.ScreenStatusListener;

import java.util.concurrent.Callable;

public final class SdkConfig {
    public static final SdkConfigCompanion Companion = new SdkConfigCompanion(null);
    /**
     * kotlin.Lazy in its default mode synchronizes initialization, so concurrent first calls share
     * one SdkConfig built by SdkConfigFactory.
     */
    private static final Lazy instanceDelegate = LazyKt.lazy(SdkConfigFactory.INSTANCE);
    public static final String TAG = StringDecoder2.decode(new byte[]{}, 108);
    private LockStatusListener kMonitorCallbacks;
    private WallpaperConfig params;
    private ScreenStatusListener sMonitorCallbacks;
    /**
     * Returned by getDk when no params are attached or when the params' Callable yields null;
     * withParams overwrites it.
     */
    private String dk = StringDecoder2.decode(new byte[]{}, 247);

    public static final class SdkConfigCompanion {
        private SdkConfigCompanion() {
        }

        public final SdkConfig getInstance() {
            return getINSTANCE();
        }

        public SdkConfigCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private final SdkConfig getINSTANCE() {
            return (SdkConfig) SdkConfig.instanceDelegate.getValue();
        }
    }

    public final String getDk() {
        try {
            WallpaperConfig wallpaperConfig = this.params;
            Callable<String> dk;
            // Each call re-runs the dk Callable instead of reading the cached field, so the result
            // can change between calls while params are attached; only a missing config, a missing
            // Callable or a null result fall back to the cache.
            if (wallpaperConfig != null) {
                dk = wallpaperConfig.getDk();
                if (dk != null) {
                    String value = (String) dk.call();
                    if (value != null) {
                        return value;
                    }
                }
            }
            return this.dk;
        } catch (Throwable th) {
            // Exceptions from the Callable, checked ones included, reach the caller unchanged.
            throw rethrow(th);
        }
    }

    public final LockStatusListener getIDSdkKMonitorCallback() {
        return this.kMonitorCallbacks;
    }

    public final ScreenStatusListener getIDSdkSMonitorCallback() {
        return this.sMonitorCallbacks;
    }

    /**
     * Returns null when no params are attached or the config has no entry-point Callable;
     * otherwise it returns whatever Class that Callable produces, and its exceptions propagate.
     */
    public final Class<?> getMainActivity() throws Exception {
        WallpaperConfig wallpaperConfig = this.params;
        if (wallpaperConfig != null) {
            Callable mainActivityEnterPointClass = wallpaperConfig.getMainActivityEnterPointClass();
            if (mainActivityEnterPointClass != null) {
                return (Class) mainActivityEnterPointClass.call();
            }
        }
        return null;
    }

    public final WallpaperConfig getParams$pipe_release() {
        return this.params;
    }

    public final ResourcePair getWallpaperRes() {
        WallpaperConfig wallpaperConfig = this.params;
        return wallpaperConfig != null ? wallpaperConfig.getWallpaperRes() : null;
    }

    public final boolean isFgKeep() {
        WallpaperConfig wallpaperConfig = this.params;
        return wallpaperConfig != null ? wallpaperConfig.getFgKeep() : false;
    }

    public final boolean isUseDaemonActivity() {
        WallpaperConfig wallpaperConfig = this.params;
        return wallpaperConfig != null ? wallpaperConfig.getUseDaemonActivity() : false;
    }

    // Only logs; the argument is not stored.
    public final SdkConfig setDk(String str) {
        Intrinsics.checkNotNullParameter((Object) str, StringDecoder2.decode(new byte[]{}, 164));
        Logger.warn(StringDecoder.decode(new byte[]{}, 156));
        return this;
    }

    public final void setIDSdkKMonitorCallback(LockStatusListener lockStatusListener) {
        Intrinsics.checkNotNullParameter((Object) lockStatusListener, StringDecoder.decode(new byte[]{}, 9));
        this.kMonitorCallbacks = lockStatusListener;
    }

    public final void setIDSdkSMonitorCallback(ScreenStatusListener screenStatusListener) {
        Intrinsics.checkNotNullParameter((Object) screenStatusListener, StringDecoder2.decode(new byte[]{}, 112));
        this.sMonitorCallbacks = screenStatusListener;
    }

    // Only logs; the argument is not stored.
    public final SdkConfig setMainActivity(Class<?> cls) {
        Intrinsics.checkNotNullParameter((Object) cls, StringDecoder.decode(new byte[]{}, 187));
        Logger.warn(StringDecoder2.decode(new byte[]{}, 7));
        return this;
    }

    /**
     * Unlike withParams, this assigns params without a null check and without refreshing the
     * cached dk.
     */
    public final void setParams$pipe_release(WallpaperConfig wallpaperConfig) {
        this.params = wallpaperConfig;
    }

    // Only logs; the argument is not stored.
    public final SdkConfig setUseDaemonActivity(boolean z) {
        Logger.warn(StringDecoder.decode(new byte[]{}, 162));
        return this;
    }

    // Only logs; the argument is not stored.
    public final SdkConfig setWallpaperRes(ResourcePair resourcePair) {
        Intrinsics.checkNotNullParameter((Object) resourcePair, StringDecoder.decode(new byte[]{}, 168));
        Logger.warn(StringDecoder.decode(new byte[]{}, 29));
        return this;
    }

    public final SdkConfig withParams(WallpaperConfig wallpaperConfig) {
        try {
            Intrinsics.checkNotNullParameter((Object) wallpaperConfig, StringDecoder.decode(new byte[]{}, 5));
            // params is assigned before the Callable runs, so if the call throws, the new config
            // stays attached while dk keeps its previous value.
            this.params = wallpaperConfig;
            this.dk = wallpaperConfig.getDk().call();
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
