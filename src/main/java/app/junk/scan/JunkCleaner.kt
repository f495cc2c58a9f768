/*
 * Holds the scanners and the state the scan loop shares: mOptEnable, which LoopCollector checks
 * before keeping each group, and mScanData, the LiveData the UI reads. startScan runs ScanStarter
 * on a GlobalScope coroutine, so the scan is tied to no screen. stopScan clears the flag and asks
 * each scanner to stop.
 */
package app.junk.scan

import androidx.lifecycle.MutableLiveData
import app.clean.scanner.ApkScanner
import app.clean.scanner.ExcludedPackageJunkCleaner
import app.clean.scanner.SystemJunkCleaner
import app.cleaner.junk.model.JunkGroup
import app.cleaner.junk.model.JunkItem
import app.cleaner.junk.model.ScanResult2
import app.cleaner.junk.scan.task.base.JunkScanner
import app.crypto.FileDeleter
import app.junk.scan.scanners.MediaJunkScanner
import app.junk.scan.scanners.VideoJunkScanner
import app.junk.scan.scanners.WechatVideoScanner
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 垃圾扫描: 依次运行扫描器, 结果发布到 mScanData; 删除选中的垃圾组
 */
class JunkCleaner(val mScanTask: List<JunkScanner>?) {

    companion object {
        val instance by lazy {
            JunkCleaner(listOf(MediaJunkScanner(), VideoJunkScanner(), WechatVideoScanner(), ApkScanner(),
                SystemJunkCleaner(), ExcludedPackageJunkCleaner()))
        }
    }

    val mOptEnable = AtomicBoolean(false)
    val mRunning = AtomicBoolean(false)
    val mScanData = MutableLiveData<ScanResult2>()

    fun startScan(): Job = GlobalScope.launch {
        ScanStarter(this@JunkCleaner, System.currentTimeMillis()).run()
    }

    fun stopScan() {
        mOptEnable.set(false)
        // With a null scanner list only the flag is cleared.
        mScanTask?.forEach { it.stop() }
    }

    fun clean(group: JunkGroup, block: (JunkItem) -> Unit) {
        JunkDeleter(this) { junk ->
            group.junkSize -= junk.size
            block(junk)
        }.accept(group)
    }

    fun delete(junk: JunkItem): Boolean = FileDeleter.INSTANCE.delete(junk.path)

    fun start(bean: ScanResult2) = publish(bean, ScanResult2.STATE_START)

    fun startIdle(bean: ScanResult2) = publish(bean, ScanResult2.STATE_SCANNING)

    fun complete(bean: ScanResult2) = publish(bean, ScanResult2.STATE_COMPLETE)

    fun error(bean: ScanResult2) = publish(bean, ScanResult2.STATE_ERROR)

    private fun publish(bean: ScanResult2, state: Int) {
        bean.state = state
        // postValue may be called off the main thread. Because the same bean is posted each time,
        // observers see its latest state even when several posts land before delivery.
        mScanData.postValue(bean)
    }
}
