package app.core.ad.cache;

/** How an ad open ended, as the ad runtime reports it to the game. */
public enum OpenState {
    SHOWN,
    FAILED
}
