package com.gg.j.sdk;

import app.config.remote2.XmlMapReader;
import app.network.options.SdkManager;

/** Values of the SDK's configuration by key; empty when not configured. */
public final class SdkHelper {
    private SdkHelper() {
    }

    public static String getValue(String key) {
        XmlMapReader config = SdkManager.getInstance().getConfig();
        return config == null ? "" : config.getValue(key, "");
    }

    public static String resolveToken(String key) {
        return getValue(key);
    }
}
