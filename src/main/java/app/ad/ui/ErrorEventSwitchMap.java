/*
 * Maps each AdStatus ordinal to a switch case number: CLICK to 1, ERROR to 2, CLOSE to 3, and
 * every other status to 0.
 */
package app.ad.ui;

import app.ad.container.state.AdStatus;

public final class ErrorEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.CLICK.ordinal()] = 1;
        $EnumSwitchMapping$0[AdStatus.ERROR.ordinal()] = 2;
        $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 3;
    }
}
