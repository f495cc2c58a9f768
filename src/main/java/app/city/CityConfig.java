package app.city;

/** City settings: the city that the device location (AMap) gave. */
public final class CityConfig {
    public static String gpsCityByAMap = "";

    public static void setGpsCityByAMap(String city) {
        gpsCityByAMap = city;
    }
}
