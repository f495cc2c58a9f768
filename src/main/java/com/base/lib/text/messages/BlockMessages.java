package com.base.lib.text.messages;

import app.strings.HiddenStrings;

/**
 * Holds hidden texts of the alive report (tag, store keys, log texts): like the string decoders it gives
 * placeholders (HiddenStrings) and decodes nothing.
 */
public final class BlockMessages {
    public static final BlockMessages INSTANCE = new BlockMessages();

    private BlockMessages() {
    }

    private static String text(int key) {
        return HiddenStrings.placeholder("BlockMessages", new byte[0], key);
    }

    public final String getTag() {
        return text(1);
    }

    public final String getKeyNextIndex() {
        return text(2);
    }

    public final String getKeyPreviousAt() {
        return text(3);
    }

    public final String getLogSuffix() {
        return text(4);
    }

    public final String getCalendarPrefix() {
        return text(5);
    }
}
