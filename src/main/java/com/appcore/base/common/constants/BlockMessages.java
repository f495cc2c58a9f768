package com.appcore.base.common.constants;

import app.strings.HiddenStrings;

/** Holds hidden texts of the remote config (its default host): gives placeholders (HiddenStrings), decodes nothing. */
public final class BlockMessages {
    public static final BlockMessages INSTANCE = new BlockMessages();

    private BlockMessages() {
    }

    public final String getDefaultHost() {
        return HiddenStrings.placeholder("BlockMessages", new byte[0], 1);
    }
}
