package com.base.core.track.event.names

import app.strings.HiddenStrings

/** Hidden event name of the useless-APK pre page's button: a placeholder (HiddenStrings); decodes nothing. */
object BlockMessages {
    fun cleanClickEventName(): String = HiddenStrings.placeholder("BlockMessages.cleanClickEventName", byteArrayOf(), 0)
}
