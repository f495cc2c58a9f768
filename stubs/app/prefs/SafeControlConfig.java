package app.prefs;

/** Stand-in for the security-check SDK (not served): one check result. */
public final class SafeControlConfig {
    public final boolean safe;

    public SafeControlConfig(boolean safe) {
        this.safe = safe;
    }
}
