package com.basekit.framework.res.text.events;

import app.strings.HiddenStrings;

/** Hidden names of the lock panel page (LockScreenFragment2): placeholders (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    private BlockMessages() {
    }

    public static String getFragmentTag() {
        return HiddenStrings.placeholder("LockPanelBlockMessages", new byte[]{}, 0);
    }

    public static String getLockButtonEvent() {
        return HiddenStrings.placeholder("LockPanelBlockMessages", new byte[]{}, 1);
    }
}
