package app.lock.control;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.I1I1111_2;
import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.IiiI11i_2;

import app.prefs.store.AppPrefs;

/**
 * 这是普通的从本地缓存取时间的数据源
 */
public final class CloseCardScreen24hSource<T> implements IiiI11i_2<Long> {

    public static final CloseCardScreen24hSource INSTANCE = new CloseCardScreen24hSource<>();

    public CloseCardScreen24hSource() {

    }

    @Override
    public final void subscribe(I1I1111_2<Long> emitter) {
        if (!emitter.isDisposed()) {
            AppPrefs instance = AppPrefs.Companion.getInstance();
            emitter.i11I1iII(Long.valueOf(instance.getCardScreenCloseAtDays()));
        }
    }
}
