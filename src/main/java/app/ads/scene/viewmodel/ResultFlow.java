/*
 * Last step of the AdFlowFragment task chain. It sets flow event 4 and shows the scene's result
 * fragment inside the fragment's rootLayout.
 */
package app.ads.scene.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.android.util.FragmentUtils;
import app.security.strings.codec.impl.ByteStringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultFlow extends Lambda implements Function1 {
    public final AdFlowFragment this$0;

    public ResultFlow(AdFlowFragment fragment) {
        super(1);
        this$0 = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Continuation) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Continuation<? super Boolean> cont) {
        this$0.getMModel().setFlowEvent(4);
        View rootLayout = this$0.getBinding().rootLayout;
        // An earlier ad callback may have set rootLayout to GONE. Making it visible again is what
        // lets the result fragment be seen.
        rootLayout.setVisibility(View.VISIBLE);
        Fragment resultFragment = this$0.getMModel().getScenes()
                .getResultFragment(new ResultCallback(this, cont));
        FragmentUtils fragmentUtils = FragmentUtils.INSTANCE;
        FragmentManager childFragmentManager = this$0.getChildFragmentManager();
        ViewGroup container = this$0.getBinding().rootLayout;
        fragmentUtils.show(childFragmentManager, resultFragment, container.getId(),
                ByteStringDecoder.decode(new byte[]{}, 246));
    }
}
