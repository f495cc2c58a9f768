/*
 * Turns a JSON string into an Address with Gson. LocationStore.fetchCityAddress maps its cached
 * string through the shared instance.
 */
package app.feed.store;

import com.google.gson.Gson;

import app.ipinfo.model.daily.Address;

import io.reactivex.rxjava3.functions.Function;

public final class AddressParser<T, R> implements Function<String, Address> {
    public static final AddressParser instance = new AddressParser<>();

    @Override
    public final Address apply(String json) {
        return new Gson().fromJson(json, Address.class);
    }
}
