/*
 * Passes the task fragment's Boolean result, unchanged, to the continuation of the task fragment
 * step in AdFlowFragment.
 */
package app.ads.scene.viewmodel;

import androidx.fragment.app.Fragment;

import app.ad.core.common.RegisterFunction;

import kotlin.coroutines.Continuation;

public final class TaskFragmentCallback implements RegisterFunction<Fragment, Boolean> {
    public final Continuation $cont;

    public TaskFragmentCallback(Continuation cont) {
        $cont = cont;
    }

    @Override
    public final void accept(Fragment f, Boolean b) {
        $cont.resumeWith(b);
    }
}
