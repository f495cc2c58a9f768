/*
 * Lazy initializer for the AMap location client, built from the application context.
 * LocationProvider wraps it in a Kotlin Lazy, so the client is created on the first getClient call
 * and reused after that.
 */
package app.location.provider;

import com.amap.api.location.AMapLocationClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider extends Lambda<AMapLocationClient> implements Function0<AMapLocationClient> {
    public static final ContextProvider instance = new ContextProvider();

    @Override
    public final AMapLocationClient invoke() {
        try {
            return new AMapLocationClient(LocationProvider.getApplication(LocationProvider.instance).getApplicationContext());
        } catch (Throwable thrown) {
            // The client constructor declares a checked exception that invoke cannot declare, so
            // sneakyThrow rethrows it unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public ContextProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    // 不包装受检异常，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
