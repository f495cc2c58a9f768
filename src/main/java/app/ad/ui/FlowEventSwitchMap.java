/*
 * Maps AdStatus ordinals to the case numbers FlowEventConsumer's switch uses: SHOW_SUCCESS to 1,
 * CLICK to 2, CLOSE to 3, and others to 0.
 */
package app.ad.ui;

import app.ad.container.state.AdStatus;

public final class FlowEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[AdStatus.CLICK.ordinal()] = 2;
        $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 3;
    }
}
