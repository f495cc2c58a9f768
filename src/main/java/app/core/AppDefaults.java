package app.core;

/** Default sizes of popup pages. */
public final class AppDefaults {
    public static final AppDefaults INSTANCE = new AppDefaults();

    private AppDefaults() {
    }

    // popups of the flow and red-pack styles sit without inner padding
    public final int getPadding() {
        return 0;
    }
}
