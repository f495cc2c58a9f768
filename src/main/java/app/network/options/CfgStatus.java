package app.network.options;

/** The state of the config load, by the codes CfgMapper maps (0..8). */
public enum CfgStatus {
    INSTANCE, airQuality, skycon, skycon08h20h, skycon20h32h, lifeIndex, objectTimestamp, idle, failed
}
