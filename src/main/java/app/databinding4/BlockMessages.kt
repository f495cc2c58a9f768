package app.databinding4

import app.strings.HiddenStrings

/** Hidden event name of the clean warning page's button: a placeholder (HiddenStrings); decodes nothing. */
object BlockMessages {
    fun cleanClickEvent(): String = HiddenStrings.placeholder("BlockMessages.cleanClickEvent", byteArrayOf(), 0)
}
