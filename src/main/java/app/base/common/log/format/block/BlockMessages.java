package app.base.common.log.format.block;

import app.strings.HiddenStrings;

/** Hidden log prefix of the ad dialog: a placeholder (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    private BlockMessages() {
    }

    public static String prefix() {
        return HiddenStrings.placeholder("DialogBlockMessages", new byte[]{}, 0);
    }
}
