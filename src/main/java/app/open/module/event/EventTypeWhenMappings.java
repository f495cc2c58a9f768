package app.open.module.event;

import app.open.sdk.display.core.callback.event.EventType;

// Maps EventType ordinals to switch branch indexes.
public final class EventTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];

    static {
        $EnumSwitchMapping$0[EventType.SHOW_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[EventType.CLICK.ordinal()] = 2;
    }
}
