package app.blocker.data.local.messages;

import app.strings.HiddenStrings;

/** Hidden config keys of RemoteConfig2: placeholders (HiddenStrings); decodes nothing. */
public final class BlockMessages {
    private BlockMessages() {
    }

    public static final class Keys {
        private Keys() {
        }

        public static String kotsEnableKey() {
            return HiddenStrings.placeholder("BlockMessages.Keys", new byte[0], 1);
        }
    }
}
