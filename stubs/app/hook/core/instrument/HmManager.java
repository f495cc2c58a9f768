package app.hook.core.instrument;

/** Stand-in for the wallpaper SDK's manager (not served): holds the current policy; the SDK sets none here. */
public final class HmManager {
    private static final HmManager INSTANCE = new HmManager();
    public WallpaperPolicyBase policy;

    public static HmManager getInstance() {
        return INSTANCE;
    }

    public WallpaperPolicyBase getPolicy() {
        return policy;
    }
}
