package app.api;

/** Stand-in for the security-check SDK (not served): holds the app's delegates once the SDK is started. */
public final class DelegateHolder {
    public static final DelegateHolder instance = new DelegateHolder();
    public DelegateProvider provider;

    public void install(DelegateProvider provider) {
        this.provider = provider;
    }
}
