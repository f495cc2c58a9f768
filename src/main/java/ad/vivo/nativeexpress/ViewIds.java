package ad.vivo.nativeexpress;

/** Views of the full-screen container the native express agent shows a splash in. */
public final class ViewIds {
    public static final int adContainer = R.id.adContainer;
    public static final int appName = R.id.appName;
    public static final int appVersion = R.id.appVersion;
    public static final int appIcon = R.id.appIcon;
    public static final int skip = R.id.skip;
    public static final int airQuality = R.id.airQuality;
}
