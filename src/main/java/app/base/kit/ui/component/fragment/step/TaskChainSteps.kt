@file:JvmName("TaskChainSteps")

package app.base.kit.ui.component.fragment.step

import androidx.fragment.app.Fragment
import app.base.kit.ui.component.task.TaskChain
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds a page's step: it is handed a continuation and resumes it with true (go on) or false (stop). */
fun addStep(host: Fragment, chain: TaskChain, step: (Continuation<Boolean>) -> Unit) {
    chain.add { suspendCoroutine<Boolean> { step(it) } && host.isAdded }
}
