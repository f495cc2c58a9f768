/*
 * Drives a scan through lifecycle callbacks on the cleaner: start, then each scanner feeding a
 * LoopCollector, then complete. An empty scanner list or a scan already in progress reports error
 * instead.
 */
package app.junk.scan

import android.util.Log
import app.cleaner.junk.model.AppJunkCache
import app.cleaner.junk.model.ScanResult2
import app.shield.strings.codec.impl.ByteStringDecoder
import app.shield.strings.codec.impl.StringDecoder
import kotlinx.coroutines.delay

internal class ScanLoop(val cleaner: JunkCleaner) {

    suspend fun run() {
        cleaner.mOptEnable.set(true)
        val scanBean = ScanResult2()
        // start receives the bean before its junk cache is attached on the next lines.
        cleaner.start(scanBean)
        val junk = AppJunkCache(junkSize = 0L, appJunks = arrayListOf())
        scanBean.junk = junk
        val scanners = cleaner.mScanTask
        if (scanners.isNullOrEmpty()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 3), StringDecoder.decode(byteArrayOf(), 165))
            cleaner.error(scanBean)
            return
        }
        if (cleaner.mRunning.get()) {
            cleaner.error(scanBean)
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 193))
            return
        }
        for (scanner in scanners) {
            if (!cleaner.mOptEnable.get()) continue
            cleaner.mRunning.set(true)
            // When a scanner returns true and the cleaner is still enabled, the cleaner is told it
            // is idle and the loop waits 100 ms before the next scanner.
            if (scanner.scan(LoopCollector(scanner, this, junk, scanBean))
                && cleaner.mOptEnable.get()
            ) {
                cleaner.startIdle(scanBean)
                delay(100)
            }
        }
        // complete is called before the running flag is cleared.
        cleaner.complete(scanBean)
        cleaner.mRunning.set(false)
    }
}
