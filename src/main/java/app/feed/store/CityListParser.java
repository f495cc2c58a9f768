package app.feed.store;

import app.ipinfo.model.daily.Address;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class CityListParser<T, R> implements Function<String, List<Address>> {
    public static final CityListParser instance = new CityListParser<>();

    @Override
    public final List<Address> apply(String json) {
        return iiI1i1ii.Ii11iI.Ii11iI.Ii11iI.ii1IIIii(json, Address.class);
    }
}
