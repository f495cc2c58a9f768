/*
 * Error callback of LocationStore.subscribeGpsCity. When reading or parsing the cached city list
 * fails, it sets cityListLiveData to a Resource state built from a decoded string.
 */
package app.feed.store;

import app.core.base.arch.model.state.LocationResult;
import app.strings.ByteStringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityErrorHandler extends Lambda implements Function1 {
    public static final CityErrorHandler instance = new CityErrorHandler();

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable e) {
        Intrinsics.checkNotNullParameter(e, ByteStringDecoder.decode(new byte[]{}, 20));
        // This runs on the main thread, because the request observes there, and LiveData.setValue
        // requires that thread.
        LocationStore.getCityListLiveData(LocationStore.instance)
                .setValue(new LocationResult.Resource<>(ByteStringDecoder.decode(new byte[]{}, 155), null, 2, null));
    }

    public CityErrorHandler() {
        super(1);
    }
}
