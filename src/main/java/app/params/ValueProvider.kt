package app.params

import app.auto.init.StartupPreferences

/** The current value of the app's start type (auto-online requests). */
class ValueProvider private constructor(private val value: String) {
    fun value(): String = value

    companion object {
        @JvmStatic
        fun current(): ValueProvider = ValueProvider(StartupPreferences.appStartType)
    }
}
