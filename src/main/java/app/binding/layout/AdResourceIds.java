/*
 * Holds two compile-time int constants; LottieAdView passes adadbtndata to Lottie's setAnimation.
 */
package app.binding.layout;

public final class AdResourceIds {
    public static final int adadbtndata = 2131755008;

    public static final int api_adbtn = 2131755009;

    private AdResourceIds() {
    }
}
