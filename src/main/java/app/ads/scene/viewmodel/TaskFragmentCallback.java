package app.ads.scene.viewmodel;

import androidx.fragment.app.Fragment;

import app.common.lib.callback.BiConsumer;

import kotlin.coroutines.Continuation;

public final class TaskFragmentCallback implements BiConsumer<Fragment, Boolean> {
    public final Continuation $cont;

    public TaskFragmentCallback(Continuation cont) {
        $cont = cont;
    }

    @Override
    public final void accept(Fragment f, Boolean b) {
        $cont.resumeWith(b);
    }
}
