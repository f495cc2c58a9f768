/*
 * Turns an AdEventType ordinal into a branch number: SHOW_SUCCESS gives 1, CLICK gives 2, and
 * every other constant stays 0.
 */
package app.open.module.event;

import ad.container.AdEventType;

// Maps EventType ordinals to switch branch indexes.
public final class EventTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[AdEventType.values().length];

    static {
        $EnumSwitchMapping$0[AdEventType.SHOW_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[AdEventType.CLICK.ordinal()] = 2;
    }
}
