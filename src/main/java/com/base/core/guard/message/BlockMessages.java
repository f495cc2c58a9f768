package com.base.core.guard.message;

import app.strings.HiddenStrings;

/**
 * Holds hidden texts of the tab loader's block errors: like the string decoders it gives placeholders
 * (HiddenStrings) and decodes nothing.
 */
public final class BlockMessages {
    public static final BlockMessages INSTANCE = new BlockMessages();

    private BlockMessages() {
    }

    private static String text(int key) {
        return HiddenStrings.placeholder("GuardBlockMessages", new byte[0], key);
    }

    public final String getMessage() {
        return text(1);
    }

    public final String getR1Message() {
        return text(2);
    }

    public final String getR2Message() {
        return text(3);
    }

    public final String getR3Message() {
        return text(4);
    }
}
