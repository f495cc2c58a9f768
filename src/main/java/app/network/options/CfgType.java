package app.network.options;

/** The config kinds, by the codes CfgMapper maps (0..3). */
public enum CfgType {
    INSTANCE, airQuality, skycon, skycon08h20h
}
