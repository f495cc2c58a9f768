/*
 * Lets queued messages outlive their receiver, because the callback is held only weakly and can be
 * collected while messages still wait.
 */
package app.os.handler.core.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Main-thread Handler passing messages to a callback it holds weakly. */
public class CallbackHandler<T extends Handler.Callback> extends Handler {
    private final WeakReference<T> callback;

    public CallbackHandler(T callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        T target = callback.get();
        // After the callback is collected, get returns null and each later message is dropped
        // without error.
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
