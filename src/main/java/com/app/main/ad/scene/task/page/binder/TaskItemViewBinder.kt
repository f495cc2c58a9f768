/*
 * Binds a Task to a row of the clean_task_item layout: the holder looks up its two text views
 * once, and each bind writes the task's name and a mark for its state.
 */
package com.app.main.ad.scene.task.page.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.client.main.R
import app.lockscreen.scenes.db.Task
import com.drakeet.multitype.ItemViewBinder

/** One row of the task page: the task's name and whether it is waiting, running or done. */
class TaskItemViewBinder : ItemViewBinder<Task, TaskItemViewBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<View>(R.id.taskName) as TextView
        val state: TextView = view.findViewById<View>(R.id.taskState) as TextView
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.clean_task_item, parent, false))

    override fun onBindViewHolder(holder: Holder, item: Task) {
        holder.name.text = item.name
        // Only the loading and complete states get a mark, "..." and a check mark (U+2713); any
        // other state clears the text, so a reused row keeps no old mark.
        holder.state.text = when (item.state) {
            Task.STATE_LOADING -> "..."
            Task.STATE_COMPLETE -> "\u2713"
            else -> ""
        }
    }
}
