package base.strings;

import app.strings.HiddenStrings;

/** Log tags, ad name and event name of the smart charge page (hidden strings: placeholders by the one rule). */
public final class StringConstants {
    private StringConstants() {
    }

    private static String text(int key) {
        return HiddenStrings.placeholder("StringConstants", new byte[]{}, key);
    }

    public static String defaultTag() {
        return text(1);
    }

    public static String showTag() {
        return text(2);
    }

    public static String hideTag() {
        return text(3);
    }

    public static String dismissTag() {
        return text(4);
    }

    public static String adPlacementId() {
        return text(5);
    }

    public static String adShowSuccessEvent() {
        return text(6);
    }
}
