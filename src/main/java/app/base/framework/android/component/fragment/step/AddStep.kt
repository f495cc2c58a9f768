package app.base.framework.android.component.fragment.step

import app.base.framework.android.component.flow.AdFlow
import kotlin.coroutines.Continuation

/** Adds one step to the flow (see AdFlow.execute). */
fun addStep(flow: AdFlow, step: (Continuation<Boolean>) -> Unit) = flow.add(step)
