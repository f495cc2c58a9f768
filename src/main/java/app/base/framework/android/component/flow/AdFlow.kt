package app.base.framework.android.component.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Steps run one after another: each step goes on by resuming its continuation (false stops the row); then onDismiss. */
class AdFlow private constructor() {
    private val steps = mutableListOf<(Continuation<Boolean>) -> Unit>()
    private var onDismiss: (() -> Unit)? = null
    var options: Map<String, String> = emptyMap()

    fun setOnDismiss(action: () -> Unit) {
        onDismiss = action
    }

    fun add(step: (Continuation<Boolean>) -> Unit) {
        steps.add(step)
    }

    suspend fun execute() {
        for (step in steps) {
            if (!suspendCoroutine<Boolean> { step(it) }) break
        }
        onDismiss?.invoke()
    }

    companion object {
        @JvmStatic
        fun create(): AdFlow = AdFlow()
    }
}
