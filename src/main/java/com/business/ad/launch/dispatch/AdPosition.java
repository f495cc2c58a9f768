package com.business.ad.launch.dispatch;

/** The ad a launch shows before its page (the launcher's adType extra). */
public enum AdPosition {
    SPLASH("splash"),
    AWAKEN("awaken");

    private final String position;

    AdPosition(String position) {
        this.position = position;
    }

    public final String getPosition() {
        return position;
    }
}
