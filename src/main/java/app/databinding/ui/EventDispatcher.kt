package app.databinding.ui

import android.util.Log

/**
 * Sends the app's analytics events (name, optional value or parameters); each is written to the log under [TAG].
 */
object EventDispatcher {
    const val TAG = "AppEvent"

    @JvmStatic
    @JvmOverloads
    fun sendEvent(event: String, value: String? = null) {
        Log.i(TAG, if (value == null) event else "$event=$value")
    }

    @JvmStatic
    fun sendEventMap(event: String, params: Map<String, String>) {
        Log.i(TAG, "$event$params")
    }
}
