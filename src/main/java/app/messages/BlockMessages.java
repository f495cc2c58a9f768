package app.messages;

import app.strings.HiddenStrings;

/** Hidden asset folder the console's item list shows: a placeholder (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    private BlockMessages() {
    }

    public static String getAssetFolder() {
        return HiddenStrings.placeholder("ConsoleBlockMessages", new byte[]{}, 0);
    }
}
