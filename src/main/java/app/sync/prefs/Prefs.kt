package app.sync.prefs

import android.content.Context
import app.core.AppContext

/** The time sync's stored values, in the app's shared preferences. */
object Prefs {
    private val prefs get() = AppContext.application.getSharedPreferences("time_sync", Context.MODE_PRIVATE)

    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
