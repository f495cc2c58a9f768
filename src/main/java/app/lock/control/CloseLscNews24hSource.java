/*
 * Supplies the stored news close time as a cold Observable source. Each subscription reads
 * getLscNewsCloseAtDays from the AppPrefs singleton and emits that one long value, and it never
 * calls onComplete.
 */
package app.lock.control;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import app.prefs.store.AppPrefs;

/**
 * 这是普通的从本地缓存取时间的数据源
 */
public final class CloseLscNews24hSource<T> implements ObservableOnSubscribe<Long> {

    public static final CloseLscNews24hSource INSTANCE = new CloseLscNews24hSource<>();

    public CloseLscNews24hSource() {

    }

    @Override
    public final void subscribe(ObservableEmitter<Long> emitter) {
        // Skips the preferences read once the subscriber has disposed.
        if (!emitter.isDisposed()) {
            AppPrefs instance = AppPrefs.Companion.getInstance();
            emitter.onNext(Long.valueOf(instance.getLscNewsCloseAtDays()));
        }
    }
}
