package app.common.res.text.messages;

import app.strings.HiddenStrings;

/** Hidden strings of the unlock guide: placeholders (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    public static final BlockMessages INSTANCE = new BlockMessages();

    private BlockMessages() {
    }

    public final String getGuideTag() {
        return HiddenStrings.placeholder("BlockMessages.getGuideTag", new byte[]{}, 0);
    }
}
