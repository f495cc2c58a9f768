package app.common.lib.text.messages.log;

import app.strings.HiddenStrings;

/** Tag and log lines of the lock screen and its settings popup (hidden strings: placeholders by the one rule). */
public final class BlockMessages {
    private BlockMessages() {
    }

    private static String text(int key) {
        return HiddenStrings.placeholder("BlockMessages", new byte[]{}, key);
    }

    public static final String lockScreenTag() {
        return text(1);
    }

    public static final String lockScreenCreatedLog() {
        return text(2);
    }

    public static final String closeNewsClickLog() {
        return text(3);
    }

    public static final String settingPopupShowLog() {
        return text(4);
    }

    public static final String settingPopupHideLog() {
        return text(5);
    }

    public static final String settingPopupDismissLog() {
        return text(6);
    }
}
