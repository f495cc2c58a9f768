package app.work.loop

/**
 * A task run by [LoopingWorker]: it is created by class name for each run, does its work and, while
 * [isLoop] holds, says how long to wait before the next run. Runs are counted per task class.
 */
abstract class BaseWorker {

    abstract suspend fun doWork(): Boolean

    open fun isLoop(): Boolean = true

    /** Records one run that ended with [success]. */
    open fun addCount(success: Boolean) {
        val runs = counts.getOrPut(javaClass.name) { IntArray(2) }
        runs[0]++
        runs[1] = if (success) 0 else runs[1] + 1
    }

    /** The failed runs in a row when [failedInRow] is set, else all runs of this task class. */
    fun getCount(failedInRow: Boolean): Int {
        val runs = counts[javaClass.name] ?: return 0
        return if (failedInRow) runs[1] else runs[0]
    }

    abstract fun getNextDelay(attempt: Int): Long

    abstract fun getTag(): String

    companion object {
        private val counts = java.util.concurrent.ConcurrentHashMap<String, IntArray>()
    }
}
