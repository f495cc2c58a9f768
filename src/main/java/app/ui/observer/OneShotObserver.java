package app.ui.observer;

import androidx.lifecycle.Observer;

import app.strings.codec.impl.text.StringCipher;

import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

import java.util.concurrent.atomic.AtomicBoolean;

// Drops the first value it receives and forwards every later one to the delegate.
public final class OneShotObserver<T> implements Observer<T> {
    public final Observer<T> delegate;
    public final AtomicBoolean pending;

    @Override
    public void onChanged(T value) {
        if (!this.pending.getAndSet(false)) {
            this.delegate.onChanged(value);
        }

    }

    public OneShotObserver(Observer<T> delegate) {
        iII11Ii1_2.ii1IIIii(delegate, StringCipher.decode(new byte[]{}, 66));
        this.delegate = delegate;
        this.pending = new AtomicBoolean(true);
    }
}
