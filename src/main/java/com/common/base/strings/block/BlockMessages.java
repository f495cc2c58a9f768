package com.common.base.strings.block;

import app.strings.HiddenStrings;

/**
 * Holds hidden texts of the news tab loader's block errors: like the string decoders it gives placeholders
 * (HiddenStrings) and decodes nothing.
 */
public final class BlockMessages {
    public static final BlockMessages instance = new BlockMessages();

    private BlockMessages() {
    }

    private static String text(int key) {
        return HiddenStrings.placeholder("NewsBlockMessages", new byte[0], key);
    }

    public final String getBlockedMessage() {
        return text(1);
    }

    public final String getBlockedMessageR1() {
        return text(2);
    }

    public final String getBlockedMessageR2() {
        return text(3);
    }

    public final String getBlockedMessageR3() {
        return text(4);
    }
}
