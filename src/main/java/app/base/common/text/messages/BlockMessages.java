/*
 * Gives each hidden text of the home-key receiver a fixed key from 1 to 10. Every key goes through
 * one private helper to HiddenStrings.placeholder, with the tag BlockMessages and an empty byte
 * array, so nothing is decoded here.
 */
package app.base.common.text.messages;

import app.strings.HiddenStrings;

/** Hidden texts of the home-key receiver (actions, extra keys, reasons, log texts): placeholders; decodes nothing. */
public final class BlockMessages {
    /**
     * The private constructor leaves only the static accessors in use.
     */
    private BlockMessages() {
    }

    /**
     * Each accessor passes only its key; the tag and the empty data are the same for all ten.
     */
    private static String text(int key) {
        return HiddenStrings.placeholder("BlockMessages", new byte[0], key);
    }

    public static String closeSystemDialogsAction() {
        return text(1);
    }

    public static String throttled() {
        return text(2);
    }

    public static String systemDialogsReason() {
        return text(3);
    }

    public static String reasonHome() {
        return text(4);
    }

    public static String reasonRecentApps() {
        return text(5);
    }

    public static String reasonDream() {
        return text(6);
    }

    public static String reasonLock() {
        return text(7);
    }

    public static String cateReturnHome() {
        return text(8);
    }

    public static String huaweiNotificationAction() {
        return text(9);
    }

    public static String blockedBrands() {
        return text(10);
    }
}
