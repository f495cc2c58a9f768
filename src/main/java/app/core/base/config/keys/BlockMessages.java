package app.core.base.config.keys;

import app.strings.HiddenStrings;

/** Hidden strings of the battery cache keys: placeholders (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    public static final class Keys {
        public static String batLevelKey() {
            return HiddenStrings.placeholder("BlockMessages.Keys.batLevelKey", new byte[]{}, 0);
        }

        public static String batStLevelKey() {
            return HiddenStrings.placeholder("BlockMessages.Keys.batStLevelKey", new byte[]{}, 0);
        }
    }
}
