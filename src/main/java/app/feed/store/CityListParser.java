/*
 * Parses a JSON array into a List of Address with Gson. TypeToken.getParameterized supplies the
 * generic element type, so the elements come back as Address objects rather than maps.
 */
package app.feed.store;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ipinfo.model.daily.Address;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class CityListParser<T, R> implements Function<String, List<Address>> {
    public static final CityListParser instance = new CityListParser<>();

    @Override
    public final List<Address> apply(String json) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, Address.class).getType());
    }
}
