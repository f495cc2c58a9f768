/*
 * Wraps a lifecycle Observer and passes each change on to the delegate, holding back only the
 * first, using an atomic flag.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import app.strings.codec.impl.text.StringCipher;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

// Drops the first value it receives and forwards every later one to the delegate.
public final class OneShotObserver<T> implements Observer<T> {
    public final Observer<T> delegate;
    public final AtomicBoolean pending;

    @Override
    public void onChanged(T value) {
        // getAndSet clears the flag and returns its old value in one step, so even concurrent
        // calls drop exactly one value.
        if (!this.pending.getAndSet(false)) {
            this.delegate.onChanged(value);
        }

    }

    public OneShotObserver(Observer<T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, StringCipher.decode(new byte[]{}, 66));
        this.delegate = delegate;
        this.pending = new AtomicBoolean(true);
    }
}
