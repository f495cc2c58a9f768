package app.base.kit.ui.component.task

/**
 * Steps that run one after another; a step answering false cancels the chain, else it completes.
 */
class TaskChain private constructor() {
    private val steps = ArrayList<suspend () -> Boolean>()
    private var onComplete: Runnable? = null
    private var onCancel: Runnable? = null

    fun add(step: suspend () -> Boolean) {
        steps.add(step)
    }

    fun onComplete(action: Runnable) {
        onComplete = action
    }

    fun onCancel(action: Runnable) {
        onCancel = action
    }

    suspend fun start() {
        for (step in steps) {
            if (!step()) {
                onCancel?.run()
                return
            }
        }
        onComplete?.run()
    }

    companion object {
        fun create(): TaskChain = TaskChain()
    }
}
