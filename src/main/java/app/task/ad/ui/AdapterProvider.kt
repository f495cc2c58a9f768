package app.task.ad.ui

import com.app.main.ad.scene.task.data.TaskItem
import com.app.main.ad.scene.task.page.binder.TaskItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

val AdapterProvider: () -> MultiTypeAdapter = {
    MultiTypeAdapter().apply {
        register(TaskItem::class, TaskItemViewBinder())
    }
}
