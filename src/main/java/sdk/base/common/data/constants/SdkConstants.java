/*
 * Singleton whose getters each ask HiddenStrings.placeholder for a value under its own fixed name;
 * nothing is cached, so every call asks again.
 */
package sdk.base.common.data.constants;

import app.strings.HiddenStrings;

/** Hidden event-name constants: placeholders (HiddenStrings); decodes nothing. */
public final class SdkConstants {
    public static final SdkConstants INSTANCE = new SdkConstants();

    private SdkConstants() {
    }

    public String getRedPack() {
        return HiddenStrings.placeholder("SdkConstants.redPack", new byte[]{}, 0);
    }

    public String getDeeplink() {
        return HiddenStrings.placeholder("SdkConstants.deeplink", new byte[]{}, 0);
    }
}
