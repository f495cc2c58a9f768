/*
 * Supplies the stored "news closed forever" flag as a cold Observable source. Each subscription
 * reads getLscNewsCloseAtForever from the AppPrefs singleton and emits that one boolean, and it
 * never calls onComplete.
 */
package app.lock.control;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import app.prefs.store.AppPrefs;

/**
 * 这是普通的从本地缓存取是否永久关闭的数据源
 */
public final class CloseLscNewsForeverSource<T> implements ObservableOnSubscribe<Boolean> {

    public static final CloseLscNewsForeverSource INSTANCE = new CloseLscNewsForeverSource<>();

    public CloseLscNewsForeverSource() {

    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        // Skips the preferences read once the subscriber has disposed.
        if (!emitter.isDisposed()) {
            AppPrefs instance = AppPrefs.Companion.getInstance();
            emitter.onNext(Boolean.valueOf(instance.getLscNewsCloseAtForever()));
        }
    }
}
