package app.device.switches;

import app.network.options.SdkManager;

/** Switches of the pay plugin: whether the privacy agreement is accepted, whether lost orders are looked up. */
public final class FeatureSwitches {
    private static final FeatureSwitches INSTANCE = new FeatureSwitches();
    public boolean missOrderEnabled = true;

    public static FeatureSwitches getInstance() {
        return INSTANCE;
    }

    public boolean isPrivacyAgreed() {
        return SdkManager.getInstance().isPrivacyPassed();
    }

    public boolean isMissOrderEnabled() {
        return missOrderEnabled;
    }
}
