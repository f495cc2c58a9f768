package app.cleaner.junk.model

/** All junk groups found in one scan and their summed size. */
data class AppJunkCache(
    var junkSize: Long = 0L,
    var appJunks: MutableList<JunkGroup>? = null,
)

/** One scan's state (STATE_*) and result, posted to JunkCleaner.mScanData. */
data class ScanResult2(
    var state: Int = STATE_START,
    var junk: AppJunkCache? = null,
) {
    companion object {
        const val STATE_START = 0
        const val STATE_SCANNING = 1
        const val STATE_COMPLETE = 2
        const val STATE_ERROR = 3
    }
}

/** Progress of ScanAndPublish: a code, the group just found and the totals. */
fun interface JunkConsumer {
    fun accept(code: Int, group: JunkGroup?, cache: AppJunkCache)
}
