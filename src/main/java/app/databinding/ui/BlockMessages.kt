package app.databinding.ui

import app.strings.HiddenStrings

/** Holds hidden texts of the config requests (the error event's name): gives placeholders, decodes nothing. */
object BlockMessages {
    fun errorEvent(): String = HiddenStrings.placeholder("BlockMessages", ByteArray(0), 1)
}
