package app.core.text;

import app.strings.HiddenStrings;

/** Hidden log name of the red-pack popup: a placeholder (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    private BlockMessages() {
    }

    public static String name() {
        return HiddenStrings.placeholder("RedPackBlockMessages", new byte[]{}, 0);
    }
}
