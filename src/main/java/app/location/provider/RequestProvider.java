/*
 * Lazy initializer for the location option. LocationProvider wraps it in a Kotlin Lazy, so invoke
 * builds the option through createOption only on the first getOption call.
 */
package app.location.provider;

import com.amap.api.location.AMapLocationClientOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestProvider extends Lambda<AMapLocationClientOption> implements Function0<AMapLocationClientOption> {
    public static final RequestProvider instance = new RequestProvider();

    @Override
    public final AMapLocationClientOption invoke() {
        return LocationProvider.optionOf(LocationProvider.instance);
    }

    public RequestProvider() {
        // Arity 0 matches Function0.
        super(0);
    }
}
