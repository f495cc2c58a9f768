/*
 * Third step of the AdFlowFragment task chain. It sets flow event 3 and, if the model allows it,
 * shows the ad whose loading PopAdFlow started.
 */
package app.ads.scene.viewmodel;

import androidx.fragment.app.FragmentActivity;

import app.hm.log.AppLog;
import app.security.strings.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LdyBeforeAdFlow extends Lambda implements Function1 {
    public final AdFlowFragment this$0;

    public LdyBeforeAdFlow(AdFlowFragment fragment) {
        super(1);
        this$0 = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Continuation) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Continuation<? super Boolean> cont) {
        this$0.getMModel().setFlowEvent(3);
        boolean showLdyBeforeAdAble = this$0.getMModel().showLdyBeforeAdAble();
        AppLog.INSTANCE.i(AdFlowFragment.Companion.getTAG(),
                StringDecoder.decode(new byte[]{}, 39) + showLdyBeforeAdAble + "]");
        // When the ad is not allowed, the step resumes with TRUE at once. Otherwise
        // LdyBeforeAdCallback resumes it later, based on the ad's status.
        if (!showLdyBeforeAdAble) {
            cont.resumeWith(Boolean.TRUE);
            return;
        }
        SceneAdViewModel model = this$0.getMModel();
        FragmentActivity activity = this$0.requireActivity();
        model.showLdyBeforeAd(activity, new LdyBeforeAdCallback(this, cont));
    }
}
