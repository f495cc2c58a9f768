/*
 * Groups tasks under a title and description; taskList is null when omitted.
 */
package app.lockscreen.scenes.db

data class TaskGroup (
    val title:String,
    val desc:String,
    val taskList:List<Task>? = null
)
