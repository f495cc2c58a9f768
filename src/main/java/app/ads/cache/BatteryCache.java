/*
 * Keeps two integer battery levels in the default MMKV store, and both getters return 0 for a
 * level never written. One instance is shared: Companion.getInstance reads the lazy delegate,
 * which builds the cache through BatteryCacheFactory on first access.
 */
package app.ads.cache;

import com.tencent.mmkv.MMKV;

import app.core.base.config.keys.BlockMessages;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BatteryCache {

    /**
     * Uses the process-wide default MMKV store, so values written here persist across instances
     * and restarts.
     */
    private final MMKV mmkv;

    private BatteryCache() {
        this.mmkv = MMKV.defaultMMKV();
    }

    /**
     * The marker argument is ignored; this constructor lets BatteryCacheFactory reach the private
     * one.
     */
    public BatteryCache(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final BatteryCacheHolder Companion = new BatteryCacheHolder(null);

    // Single shared instance, created on first access
    private static final Lazy<BatteryCache> instanceDelegate = LazyKt.lazy(BatteryCacheFactory.INSTANCE);

    public static final class BatteryCacheHolder {
        public BatteryCacheHolder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private BatteryCacheHolder() {
        }

        public final BatteryCache getInstance() {
            return instanceDelegate.getValue();
        }
    }

    public final int getBatLevel() {
        // Yields 0 until setBatLevel has stored a value.
        return this.mmkv.decodeInt(BlockMessages.Keys.batLevelKey(), 0);
    }

    public final int getBatStLevel() {
        return this.mmkv.decodeInt(BlockMessages.Keys.batStLevelKey(), 0);
    }

    public final void setBatLevel(int level) {
        this.mmkv.encode(BlockMessages.Keys.batLevelKey(), level);
    }

    /**
     * Stored under a separate key from setBatLevel, so the two levels never overwrite each other.
     */
    public final void setBatStLevel(int level) {
        this.mmkv.encode(BlockMessages.Keys.batStLevelKey(), level);
    }

}
