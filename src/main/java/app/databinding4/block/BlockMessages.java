/*
 * Singleton that hands out the flow ad page's tag, log prefix and event names. Each getter asks
 * text for one fixed key from 0 to 8, so the string is produced again on every call and nothing is
 * cached.
 */
package app.databinding4.block;

import app.strings.HiddenStrings;

/** Hidden event names and log texts of the flow ad page: placeholders (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    public static final BlockMessages INSTANCE = new BlockMessages();

    private BlockMessages() {
    }

    /**
     * All nine strings share one label and an empty byte array, and only the key tells them apart,
     * so renumbering a getter changes which string it returns.
     */
    private static String text(int key) {
        return HiddenStrings.placeholder("FlowBlockMessages", new byte[]{}, key);
    }

    public final String getTag() {
        return text(0);
    }

    public final String getLogPrefix() {
        return text(1);
    }

    public final String getStartEvent() {
        return text(2);
    }

    public final String getEndEvent() {
        return text(3);
    }

    public final String getLoadEvent() {
        return text(4);
    }

    public final String getFragmentTag() {
        return text(5);
    }

    public final String getShowSuccessEvent() {
        return text(6);
    }

    public final String getClickEvent() {
        return text(7);
    }

    public final String getCloseEvent() {
        return text(8);
    }
}
