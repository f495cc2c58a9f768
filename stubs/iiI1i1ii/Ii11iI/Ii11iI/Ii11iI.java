package iiI1i1ii.Ii11iI.Ii11iI;

import com.google.gson.Gson;

/**
 * Stand-in for the outside JSON helper the app names under this renamed package (not identifiable, not served):
 * holds the app's Gson.
 */
public final class Ii11iI {
    public static Gson gson = new Gson();

    public static void i11iIii(Gson value) {
        gson = value;
    }
}
