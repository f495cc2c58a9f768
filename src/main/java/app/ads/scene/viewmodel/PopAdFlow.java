/*
 * First step of the AdFlowFragment task chain. It sets flow event 1, starts loading both ads used
 * by later code and, when pop-ups are allowed, shows the scene's pre fragment.
 */
package app.ads.scene.viewmodel;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.android.util.FragmentUtils;
import app.hm.log.AppLog;
import app.security.strings.codec.impl.ByteStringDecoder;
import app.security.strings.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopAdFlow extends Lambda implements Function1 {
    public final AdFlowFragment this$0;

    public PopAdFlow(AdFlowFragment fragment) {
        super(1);
        this$0 = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Continuation) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Continuation<? super Boolean> cont) {
        this$0.getMModel().setFlowEvent(1);
        boolean showPopAble = this$0.getMModel().showPopAble();
        AppLog.INSTANCE.i(AdFlowFragment.Companion.getTAG(),
                ByteStringDecoder.decode(new byte[]{}, 114) + showPopAble + "]");
        // Both loads run before the pop-up check, so they are requested even when this step is
        // skipped. showLaterFlow and LdyBeforeAdFlow show these ads later.
        this$0.getMModel().loadLdyBeforePlaqueAd();
        this$0.getMModel().loadLdyBeforeAd();
        if (!showPopAble) {
            cont.resumeWith(Boolean.TRUE);
            return;
        }
        // The continuation stays open until PopAdCallback either resumes it or passes it to
        // showLaterFlow.
        Fragment preFragment = this$0.getMModel().getScenes().getPreFragment(new PopAdCallback(this, cont));
        FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
        FragmentManager childFragmentManager = this$0.getChildFragmentManager();
        ViewGroup rootLayout = this$0.getBinding().rootLayout;
        fragmentUtils.show(childFragmentManager, preFragment, rootLayout.getId(),
                ByteStringDecoder.decode(new byte[]{}, 140));
    }
}
