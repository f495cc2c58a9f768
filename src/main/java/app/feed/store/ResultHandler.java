/*
 * Success callback of LocationStore.subscribeLocation. It publishes the Address parsed from the
 * cached history to addressLiveData as a ResourceSuccess, on the main thread where that request
 * delivers.
 */
package app.feed.store;

import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.daily.Address;
import app.strings.ByteStringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda implements Function1 {
    public static final ResultHandler instance = new ResultHandler();

    public final void onAddress(Address address) {
        Intrinsics.checkNotNullParameter(address, ByteStringDecoder.decode(new byte[]{}, 19));
        LocationStore.getAddressLiveData(LocationStore.instance)
                .setValue(new LocationResult.ResourceSuccess<>(address));
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 bridge: casts the argument to Address, forwards it to onAddress and returns
        // Unit.
        onAddress((Address) obj);
        return Unit.INSTANCE;
    }

    public ResultHandler() {
        super(1);
    }
}
