/*
 * Tries to delete each junk item in every group it receives through the cleaner, and calls the
 * block only for items whose deletion returned true.
 */
package app.junk.scan

import app.cleaner.junk.model.JunkGroup
import app.cleaner.junk.model.JunkItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * 遍历并删除所有垃圾文件
 */
internal class JunkDeleter constructor(
    private val cleaner: JunkCleaner,
    private val block: (JunkItem) -> Unit,
) : Consumer<JunkGroup> {

    override fun accept(group: JunkGroup) {
        group?.junks?.iterator()?.forEach { junk ->
            val deleted = cleaner.delete(junk)
            if (deleted) block(junk)
        }
    }
}
