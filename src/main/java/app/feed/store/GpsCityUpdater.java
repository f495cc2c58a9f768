package app.feed.store;

import app.cache.store.CacheStore;
import app.city.CityConfig;
import app.ipinfo.model.daily.Address;
import app.strings.ByteStringDecoder;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class GpsCityUpdater<T> implements Consumer<Address> {
    public static final GpsCityUpdater instance = new GpsCityUpdater<>();

    @Override
    public final void accept(Address address) {
        CityConfig.setGpsCityByAMap(address.getCity());
        CacheStore.Client client = CacheStore.instance.getClient();
        String key = ByteStringDecoder.decode(new byte[]{}, 134);
        Intrinsics.i11I1iII(address, StringDecoder.decode(new byte[]{}, 159));
        iII11Ii1.Ii11iI.Ii11iI.iI1II11i.Ii11iI.iI11Ii1i(client.put(key, address), null, ErrorLogger.instance, 1,
                null);
    }
}
