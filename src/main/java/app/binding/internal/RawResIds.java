/*
 * Literal integer ids for raw resources; unlike references to R, these values do not follow any
 * change in resource numbering. Entries 2 to 5 and 11 are absent.
 */
package app.binding.internal;

public final class RawResIds {
    private RawResIds() {}
    public final static int adadbtndata = 2131755008;
    public final static int api_adbtn = 2131755009;
    public final static int lottie_open_lottiefiles_battery = 2131755014;
    public final static int lottie_open_lottiefiles_clean = 2131755015;
    public final static int lottie_open_lottiefiles_power_off = 2131755016;
    public final static int lottie_open_lottiefiles_power_on = 2131755017;
    public final static int lottie_open_lottiefiles_wifi = 2131755018;
    public final static int lottiefilesfinger = 2131755020;
}
