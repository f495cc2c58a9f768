/*
 * Success callback of LocationStore.subscribeAddress. It publishes the Address parsed from the
 * cache to locationLiveData as a ResourceSuccess, on the main thread where that request delivers.
 */
package app.feed.store;

import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.daily.Address;
import app.strings.ByteStringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationHandler extends Lambda implements Function1 {
    public static final LocationHandler instance = new LocationHandler();

    public final void onLocation(Address location) {
        // A null Address throws here, before anything is published.
        Intrinsics.checkNotNullParameter(location, ByteStringDecoder.decode(new byte[]{},
                112));
        LocationStore.getLocationLiveData(LocationStore.instance)
                .setValue(new LocationResult.ResourceSuccess<>(location));
    }

    @Override
    public Object invoke(Object obj) {
        onLocation((Address) obj);
        return Unit.INSTANCE;
    }

    public LocationHandler() {
        super(1);
    }
}
