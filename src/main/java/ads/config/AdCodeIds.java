package ads.config;

// Config section read by ConfigData; the app reads none of its fields.
public final class AdCodeIds {
}
