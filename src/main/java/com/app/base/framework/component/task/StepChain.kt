package com.app.base.framework.component.task

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Steps that run one after another in a coroutine; a step answering false ends the chain.
 */
class StepChain private constructor() {
    private val steps = ArrayList<BaseStep>()

    fun addStep(step: BaseStep): StepChain {
        steps.add(step)
        return this
    }

    suspend fun execute() {
        for (step in steps) {
            if (!step.runStep()) return
        }
    }

    abstract class BaseStep {
        abstract suspend fun runStep(): Boolean
    }

    /** Resumes its step once: a later result (a second ad event) is dropped. */
    class StepContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
        private var resumed = false

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed) return
            resumed = true
            delegate.resumeWith(result)
        }
    }

    companion object {
        fun create(): StepChain = StepChain()
    }
}
