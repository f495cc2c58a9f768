package app.databinding.ui

/** Whether the app runs in debug mode (requests carry the debug flag). */
object DebugSettings {
    var debugOn: Boolean = false
}
