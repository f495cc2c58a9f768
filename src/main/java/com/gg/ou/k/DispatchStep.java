/*
 * Second chain step. It passes the activity's secondPath and parameter to the route dispatcher and
 * returns false without suspending. Navigation happens later, when the dispatcher invokes
 * NavigateCallback.
 */
package com.gg.ou.k;

import com.app.base.framework.component.task.StepChain;
import com.business.ad.launch.dispatch.RouteDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

public final class DispatchStep extends StepChain.BaseStep {
    public final AdLaunchActivity this$0;

    public DispatchStep(AdLaunchActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public Object runStep(Continuation it) {
        RouteDispatcher.Companion.getInstance().dispatch(this.this$0.secondPath, this.this$0.parameter, new NavigateCallback(this));
        return Boxing.boxBoolean(false);
    }
}
