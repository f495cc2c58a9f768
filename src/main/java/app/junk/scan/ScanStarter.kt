/*
 * Runs a ScanLoop for the cleaner on the IO dispatcher, suspending the caller until the whole scan
 * returns.
 */
package app.junk.scan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanStarter(
    private val cleaner: JunkCleaner,
    private val scanStartTime: Long,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            ScanLoop(cleaner).run()
        }
    }
}
