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

    public final String getCryptoKey() {
        return HiddenStrings.placeholder("BlockMessages", new byte[0], 2);
    }

    public final String getCipherTransformation() {
        return HiddenStrings.placeholder("BlockMessages", new byte[0], 3);
    }

    public final String getKeyAlgorithm() {
        return HiddenStrings.placeholder("BlockMessages", new byte[0], 4);
    }
}
