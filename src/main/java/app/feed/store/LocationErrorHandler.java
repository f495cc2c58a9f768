/*
 * Error callback of LocationStore.subscribeLocation. When reading or parsing the cached city
 * history fails, it sets addressLiveData to a Resource state built from a decoded string.
 * ResultHandler fills that same LiveData on success.
 */
package app.feed.store;

import app.core.base.arch.model.state.LocationResult;
import app.strings.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationErrorHandler extends Lambda implements Function1 {
    public static final LocationErrorHandler instance = new LocationErrorHandler();

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable e) {
        // A null Throwable throws here instead of reaching the LiveData.
        Intrinsics.checkNotNullParameter(e, ByteStringDecoder.decode(new byte[]{-93}, 198));
        LocationStore.getAddressLiveData(LocationStore.instance)
                .setValue(new LocationResult.Resource<>(StringDecoder.decode(new byte[]{}, 24), null, 2, null));
    }

    public LocationErrorHandler() {
        super(1);
    }
}
