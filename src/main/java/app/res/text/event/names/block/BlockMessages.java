/*
 * Supplies the session ad page's tag and event names, each built by the placeholder builder under
 * one key: 0 for the tag, then 1 to 4 for create, show success, click and close.
 */
package app.res.text.event.names.block;

import app.strings.HiddenStrings;

/** Hidden event names of the session ad page: placeholders (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    private BlockMessages() {
    }

    /**
     * Keys must stay distinct, since two getters sharing a key would return the same name.
     */
    private static String text(int key) {
        return HiddenStrings.placeholder("SessionBlockMessages", new byte[]{}, key);
    }

    public static String getTag() {
        return text(0);
    }

    public static String getCreateEvent() {
        return text(1);
    }

    public static String getShowSuccessEvent() {
        return text(2);
    }

    public static String getClickEvent() {
        return text(3);
    }

    public static String getCloseEvent() {
        return text(4);
    }
}
