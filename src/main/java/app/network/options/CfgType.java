package app.network.options;

/** The config kinds, by the codes CfgMapper maps (0..3). */
public enum CfgType {
    INSTANCE, airQuality, skycon, skycon08h20h;

    // the names SdkConfigImpl gives them, in the order AppConfig numbers its kinds (ad, xyx, game, mm)
    public static final CfgType AD = INSTANCE, XYX = airQuality, GAME = skycon, ConfigKeys = skycon08h20h;
}
