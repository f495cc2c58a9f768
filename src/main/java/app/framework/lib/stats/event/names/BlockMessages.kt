package app.framework.lib.stats.event.names

import app.strings.HiddenStrings

/** Hidden event name of the warning scene page: a placeholder (HiddenStrings); decodes nothing. */
object BlockMessages {
    fun eventName(): String = HiddenStrings.placeholder("BlockMessages.eventName", byteArrayOf(), 0)
}
