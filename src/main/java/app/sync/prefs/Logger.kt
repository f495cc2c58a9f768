package app.sync.prefs

import android.util.Log

/** Log of the time sync. */
object Logger {
    @JvmOverloads
    fun log(tag: String, message: String, error: Throwable? = null) {
        Log.i(tag, message, error)
    }
}
