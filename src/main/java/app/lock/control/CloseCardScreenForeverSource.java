package app.lock.control;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.I1I1111_2;
import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.IiiI11i_2;

import app.prefs.store.AppPrefs;

/**
 * 这是普通的从本地缓存取是否永久关闭的数据源
 */
public final class CloseCardScreenForeverSource<T> implements IiiI11i_2<Boolean> {

    public static final CloseCardScreenForeverSource INSTANCE = new CloseCardScreenForeverSource<>();

    public CloseCardScreenForeverSource() {

    }

    @Override
    public final void subscribe(I1I1111_2<Boolean> emitter) {
        if (!emitter.isDisposed()) {
            AppPrefs instance = AppPrefs.Companion.getInstance();
            emitter.i11I1iII(Boolean.valueOf(instance.getCardScreenCloseAtForever()));
        }
    }
}
