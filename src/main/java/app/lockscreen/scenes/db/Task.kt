/*
 * Pairs a name with a suspending Boolean block and a mutable state that is left out of data-class
 * equality and copy.
 */
package app.lockscreen.scenes.db

data class Task(
    val name:String,
    val block: suspend () -> Boolean
){
    var state:Int = STATE_NORMAL

    companion object {
        const val STATE_NORMAL = 1
        const val STATE_LOADING = 2
        //执行完毕之后
        const val STATE_COMPLETE = 3
    }
}
