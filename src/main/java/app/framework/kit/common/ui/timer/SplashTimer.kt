package app.framework.kit.common.ui.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a block once after a delay in the given scope; the returned task cancels it. */
class SplashTimer(private val scope: CoroutineScope) {

    class Task(private val job: Job) {
        fun cancel() = job.cancel()
    }

    fun start(delayMillis: Long, block: Runnable): Task = Task(scope.launch {
        delay(delayMillis)
        block.run()
    })
}
