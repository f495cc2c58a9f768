/*
 * Groups compile-time int constants named for ad view parts; being static final, their values are
 * inlined into any code that reads them.
 */
package app.ids;

public final class AdIds {
    public static final int adCloseId = 2131296376;

    public static final int adDescId = 2131297759;

    public static final int adIconId = 2131297748;

    public static final int adLogoId = 2131297780;

    public static final int containerId = 2131296672;

    public static final int adLottieId = 2131297764;

    public static final int adTitleId = 2131297777;

    public static final int rootId = 2131297760;
}
