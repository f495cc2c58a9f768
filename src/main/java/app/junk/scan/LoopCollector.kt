/*
 * Receives one scanner's groups. While the cleaner's mOptEnable is on, it adds each group and its
 * size to the AppJunkCache and republishes the shared ScanResult2 as scanning; otherwise it drops
 * the group and stops the scanner.
 */
package app.junk.scan

import app.cleaner.junk.model.AppJunkCache
import app.cleaner.junk.model.JunkGroup
import app.cleaner.junk.model.ScanResult2
import app.cleaner.junk.scan.task.base.JunkScanner
import io.reactivex.rxjava3.functions.Consumer

internal class LoopCollector(
    private val scanner: JunkScanner, // 当前扫描器
    private val loop: ScanLoop, // 当前扫描工作
    private val junk: AppJunkCache, // 总结果
    private val scanBean: ScanResult2, // 当前所有扫描任务数据
) : Consumer<JunkGroup> {

    override fun accept(group: JunkGroup) {
        if (!loop.cleaner.mOptEnable.get()) {
            scanner.stop()
            return
        }
        // With a null appJunks list the group is not kept, but its size is still counted.
        junk.appJunks?.add(group)
        junk.junkSize += group.junkSize
        loop.cleaner.startIdle(scanBean)
    }
}
