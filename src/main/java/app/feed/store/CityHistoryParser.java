/*
 * Parses a JSON string into an Address with Gson for LocationStore.fetchCityHistory. Its result
 * reaches addressLiveData through ResultHandler.
 */
package app.feed.store;

import com.google.gson.Gson;

import app.ipinfo.model.daily.Address;

import io.reactivex.rxjava3.functions.Function;

public final class CityHistoryParser<T, R> implements Function<String, Address> {
    public static final CityHistoryParser instance = new CityHistoryParser<>();

    @Override
    public final Address apply(String json) {
        return new Gson().fromJson(json, Address.class);
    }
}
