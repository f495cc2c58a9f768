package app.util.common;

import android.content.Context;

import app.core.platform.util.common.AsyncMaybe;

/** Reads an asset file as text ("" when absent). */
public final class ConfigReader {
    public static String readAsset(String name, Context context) {
        return AsyncMaybe.loadText(name, context);
    }
}
