package com.basekit.framework.res.text.events;

import app.strings.HiddenStrings;

/** Hidden tag and event name of the lock-screen container page: placeholders (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    private BlockMessages() {
    }

    public static String getFragmentTag() {
        return HiddenStrings.placeholder("LockContainerBlockMessages", new byte[]{}, 0);
    }

    public static String getLockButtonEvent() {
        return HiddenStrings.placeholder("LockContainerBlockMessages", new byte[]{}, 1);
    }
}
