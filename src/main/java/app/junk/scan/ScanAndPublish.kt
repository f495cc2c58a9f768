/*
 * Runs the cleaner's scanners one after another, with a JunkCollector gathering all their groups
 * into one shared cache and bean. It then reports code 102 with the total, and posts the bean if
 * nothing has been posted yet.
 */
package app.junk.scan

import android.util.Log
import app.cleaner.junk.model.AppJunkCache
import app.cleaner.junk.model.JunkConsumer
import app.cleaner.junk.model.ScanResult2
import app.shield.strings.codec.impl.ByteStringDecoder
import app.shield.strings.codec.impl.StringDecoder

class ScanAndPublish constructor(
    val cleaner: JunkCleaner,
    val consumer: JunkConsumer?,
) {

    fun run() {
        cleaner.mOptEnable.set(true)
        val result = AppJunkCache(junkSize = 0L, appJunks = arrayListOf())
        val bean = ScanResult2(106, result)
        val scanners = cleaner.mScanTask
        if (scanners.isNullOrEmpty()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 57), ByteStringDecoder.decode(byteArrayOf(), 128))
            return
        }
        // A scan that is already running blocks this one, and an empty scanner list stops it the
        // same way; both checks come after the enable flag is set.
        if (cleaner.mRunning.get()) {
            Log.d(StringDecoder.decode(byteArrayOf(), 207), ByteStringDecoder.decode(byteArrayOf(), 99))
            return
        }
        for (scanner in scanners) {
            // Once disabled, the remaining scanners are skipped with continue rather than break,
            // so the run still reports 102 with the partial total.
            if (!cleaner.mOptEnable.get()) continue
            cleaner.mRunning.set(true)
            scanner.scan(JunkCollector(scanner, this, bean, result))
        }
        cleaner.mRunning.set(false)
        consumer?.accept(102, null, result)
        if (cleaner.mScanData.value == null) {
            cleaner.mScanData.postValue(bean)
        }
    }
}
