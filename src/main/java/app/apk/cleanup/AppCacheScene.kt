/*
 * A power scene that offers to kill background processes when a RAM cache scan reports anything.
 * checkScenes counts the scanner's callbacks into appCount, and isScenesEnable later reads that
 * stored count. So until a check has run, the scene stays disabled.
 */
package app.apk.cleanup

import app.clean.scanner.RamCacheScanner
import app.lockscreen.scenes.db.SceneGuideItem
import app.lockscreen.scenes.db.Task
import app.lockscreen.scenes.db.TaskGroup
import app.power.scene.PowerScene

/**
 * App cache scene: running apps hold memory cache (RamCacheScanner); its task kills background processes.
 */
class AppCacheScene : PowerScene() {
    private var appCount = 0

    override fun initData(): SceneGuideItem =
        SceneGuideItem(SceneGuideItem.TYPE_FUNC, "", "", "", "", "", "", "", "").also { it.scenesType = 12 }

    /**
     * Ignores condition and relies only on the count that the latest checkScenes saved.
     */
    override fun isScenesEnable(condition: Any?): Boolean = appCount > 0

    @Suppress("UNCHECKED_CAST")
    override val taskData: TaskGroup
        get() = TaskGroup("", "", listOf(Task("", KillProcessesTask(null) as suspend () -> Boolean)))

    override suspend fun checkScenes(condition: Any?): Boolean {
        var count = 0
        RamCacheScanner().scan { count++ }
        // The count is kept so that isScenesEnable can answer without scanning again.
        appCount = count
        return count > 0
    }
}
