/*
 * Acts as the initializer for BatteryCache's lazy shared instance: each invoke builds a new cache,
 * and the lazy delegate keeps the first result.
 */
package app.ads.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryCacheFactory extends Lambda<BatteryCache> implements Function0<BatteryCache> {
    public static final BatteryCacheFactory INSTANCE = new BatteryCacheFactory();

    public BatteryCacheFactory() {
        super(0);
    }

    @Override
    public final BatteryCache invoke() {
        return new BatteryCache(null);
    }
}
