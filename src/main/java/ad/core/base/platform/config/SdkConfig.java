package ad.core.base.platform.config;

/** The ad runtime's layout mode (0: banners keep 3/5 of the long screen side). */
public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public int mode;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public int getMode() {
        return this.mode;
    }
}
