package com.appcore.base.common.constants;

import app.strings.HiddenStrings;

/**
 * Hidden texts of the remote-config readers (host, cipher names and key): placeholders (HiddenStrings), nothing is
 * decoded. The host is a setting (config.server.url) pointing at this machine.
 */
public final class BlockMessages {
    public static final BlockMessages INSTANCE = new BlockMessages();

    private BlockMessages() {
    }

    private static String text(int key) {
        return HiddenStrings.placeholder("BlockMessages", new byte[0], key);
    }

    public final String getDefaultHost() {
        return System.getProperty("config.server.url", "http://localhost:18808/");
    }

    public final String getCryptoKey() {
        return text(1);
    }

    public final String getCipherTransformation() {
        return text(2);
    }

    public final String getKeyAlgorithm() {
        return text(3);
    }
}
