package app.blocker.data.local.messages

import app.strings.HiddenStrings

/** Holds hidden texts of the remote config's keys: gives placeholders (HiddenStrings), decodes nothing. */
object BlockMessages {
    object Keys {
        fun kotsEnableKey(): String = HiddenStrings.placeholder("BlockMessages.Keys", ByteArray(0), 1)
    }
}
