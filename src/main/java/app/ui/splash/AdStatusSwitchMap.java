/*
 * Holds a table from each AdStatus ordinal to a case number: SHOW_SUCCESS 1, CLICK 2, ERROR 3,
 * CLOSE 4. Every other status stays 0.
 */
package app.ui.splash;

import app.ad.container.state.AdStatus;

public final class AdStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.ERROR.ordinal()] = 3;
        $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 4;
        $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[AdStatus.CLICK.ordinal()] = 2;
    }
}
