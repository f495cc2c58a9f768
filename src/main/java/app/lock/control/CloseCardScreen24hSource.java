/*
 * Supplies the stored card-screen close time as a cold Observable source. Each subscription reads
 * getCardScreenCloseAtDays from the AppPrefs singleton and emits that one long value, and it never
 * calls onComplete.
 */
package app.lock.control;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import app.prefs.store.AppPrefs;

/**
 * 这是普通的从本地缓存取时间的数据源
 */
public final class CloseCardScreen24hSource<T> implements ObservableOnSubscribe<Long> {

    public static final CloseCardScreen24hSource INSTANCE = new CloseCardScreen24hSource<>();

    public CloseCardScreen24hSource() {

    }

    @Override
    public final void subscribe(ObservableEmitter<Long> emitter) {
        // Skips the preferences read once the subscriber has disposed.
        if (!emitter.isDisposed()) {
            AppPrefs instance = AppPrefs.Companion.getInstance();
            emitter.onNext(Long.valueOf(instance.getCardScreenCloseAtDays()));
        }
    }
}
