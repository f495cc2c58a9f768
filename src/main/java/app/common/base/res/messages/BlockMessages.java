/*
 * Gives the hidden texts of the Wi-Fi and power triggers through one shared instance. Each getter
 * asks HiddenStrings for a placeholder under the class name with an empty byte array and its own
 * fixed key, from 1 to 6.
 */
package app.common.base.res.messages;

import app.strings.HiddenStrings;

/** Hidden texts of the Wi-Fi and power triggers (tag, log texts, check messages): placeholders; decodes nothing. */
public final class BlockMessages {
    public static final BlockMessages INSTANCE = new BlockMessages();

    private BlockMessages() {
    }

    private static String text(int key) {
        // The name and the empty data are the same for every getter, so the key is the only
        // argument that differs between them.
        return HiddenStrings.placeholder("BlockMessages", new byte[0], key);
    }

    public final String getTag() {
        return text(1);
    }

    public final String getPrefix() {
        return text(2);
    }

    public final String getName() {
        return text(3);
    }

    public final String getSuffix() {
        return text(4);
    }

    public final String getWifiBlockedMessage() {
        return text(5);
    }

    public final String getUnavailableMessage() {
        return text(6);
    }
}
