package app.ads.cache.model;

/**
 * Stands in for the gg ad mediation SDK's open-result type (the type its AdManager.EventListener.onOpenResult hands
 * over; the SDK is not available). Only the value the app compares is here.
 */
public enum AdType {
    DEFAULT
}
