/*
 * Turns status reports from the ad shown before the result page into the outcome of
 * LdyBeforeAdFlow's step.
 */
package app.ads.scene.viewmodel;

import android.view.View;

import app.ad.container.state.AdStatus;
import app.ad.core.common.Consumer2;

import kotlin.coroutines.Continuation;

public final class LdyBeforeAdCallback implements Consumer2<AdStatus> {
    public final LdyBeforeAdFlow this$0;
    public final Continuation $cont;

    public LdyBeforeAdCallback(LdyBeforeAdFlow flow, Continuation cont) {
        this$0 = flow;
        $cont = cont;
    }

    @Override
    public final void accept(AdStatus status) {
        // A null status is ignored. Case 1 reaches the fragment through the flow and hides its
        // rootLayout. Cases 2 and 3 resume the step with TRUE. Any other case leaves it waiting.
        if (status != null) {
            switch (WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                case 1:
                    {
                        View rootLayout = this$0.this$0.getBinding().rootLayout;
                        rootLayout.setVisibility(View.GONE);
                        break;
                    }
                case 2:
                case 3:
                    $cont.resumeWith(Boolean.TRUE);
                    break;
                default:
                    break;
            }
        }
    }
}
