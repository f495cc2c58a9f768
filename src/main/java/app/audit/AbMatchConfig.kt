package app.audit

/** The debug console's audit switch: whether store-review (audit) mode is intercepted; ConsoleFragment3's checkbox sets it. */
object AbMatchConfig {
    var INTERCEPT_AUDIT: Boolean = false
}
