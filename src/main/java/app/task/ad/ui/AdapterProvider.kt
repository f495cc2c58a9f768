/*
 * Builds a fresh MultiTypeAdapter on each call, with TaskItem rows drawn by TaskItemViewBinder.
 */
package app.task.ad.ui

import app.lockscreen.scenes.db.Task as TaskItem
import com.app.main.ad.scene.task.page.binder.TaskItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

val AdapterProvider: () -> MultiTypeAdapter = {
    MultiTypeAdapter().apply {
        register(TaskItem::class, TaskItemViewBinder())
    }
}
