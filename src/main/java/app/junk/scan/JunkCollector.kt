/*
 * Collects each junk group a scanner emits into the shared cache, adding its size to the running
 * total and passing it on to the publisher's consumer with code 101.
 */
package app.junk.scan

import app.cleaner.junk.model.AppJunkCache
import app.cleaner.junk.model.JunkGroup
import app.cleaner.junk.model.ScanResult2
import app.cleaner.junk.scan.task.base.JunkScanner
import io.reactivex.rxjava3.functions.Consumer

internal class JunkCollector(
    private val scanner: JunkScanner, // 当前扫描器
    private val publisher: ScanAndPublish, // 当前扫描工作
    private val scanBean: ScanResult2, // 当前所有扫描任务数据
    private val cache: AppJunkCache,
) : Consumer<JunkGroup> {

    override fun accept(group: JunkGroup) {
        // When the cleaner is disabled, later groups are dropped and the scanner is stopped, and
        // the result is posted only if none exists yet.
        if (!publisher.cleaner.mOptEnable.get()) {
            scanner.stop()
            if (publisher.cleaner.mScanData.value == null) {
                publisher.cleaner.mScanData.postValue(scanBean)
            }
            return
        }
        // 保存每个任务结果
        cache.appJunks?.add(group)
        // 总结果大小
        cache.junkSize += group.junkSize
        // 结果回调
        publisher.consumer?.accept(101, group, cache)
    }
}
