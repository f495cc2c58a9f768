package app.feed.store;

import app.ipinfo.model.daily.Address;

import io.reactivex.rxjava3.functions.Function;

public final class AddressParser<T, R> implements Function<String, Address> {
    public static final AddressParser instance = new AddressParser<>();

    @Override
    public final Address apply(String json) {
        return iiI1i1ii.Ii11iI.Ii11iI.Ii11iI.i1i1IiII(json, Address.class);
    }
}
