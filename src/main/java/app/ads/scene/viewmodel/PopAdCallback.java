/*
 * Receives the pre pop-up fragment's result for PopAdFlow's step.
 */
package app.ads.scene.viewmodel;

import androidx.fragment.app.Fragment;

import app.base.util.function.JunkConsumer;

import kotlin.coroutines.Continuation;

public final class PopAdCallback implements JunkConsumer<Fragment, Boolean, Boolean> {
    public final PopAdFlow this$0;
    public final Continuation $cont;

    public PopAdCallback(PopAdFlow flow, Continuation cont) {
        this$0 = flow;
        $cont = cont;
    }

    @Override
    public final void accept(Fragment f, Boolean isSkip, Boolean success) {
        // On success, the open continuation moves to the fragment's showLaterFlow. Otherwise the
        // step resumes with isSkip. success is unboxed here, so a null would throw.
        if (success) {
            this$0.this$0.showLaterFlow($cont);
        } else {
            $cont.resumeWith(isSkip);
        }
    }
}
