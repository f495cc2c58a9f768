package iiI1i1ii.Ii11iI.Ii11iI;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stand-in for the outside JSON helper the app names under this renamed package (not identifiable, not served):
 * holds the app's Gson and parses with it.
 */
public final class Ii11iI {
    public static Gson gson = new Gson();

    public static void i11iIii(Gson value) {
        gson = value;
    }

    public static <T> T i1i1IiII(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> List<T> ii1IIIii(String json, Class<T> type) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
