/*
 * Forwards messages handled on the main looper to the listeners held in the Vector. One shared
 * instance, built in a nested holder, is bound to Looper.getMainLooper(), so handleMessage runs on
 * the main thread. Each message goes to every listener, or is only logged when the list is empty.
 */
package sdk.union.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Vector;

public class MessageDispatcher extends Handler {
    public static final String TAG = MessageDispatcher.class.getSimpleName();
    public Vector<MessageListener> listeners = new Vector<>();

    public interface MessageListener {
        void handleMsg(Message message);
    }

    public static class DispatcherHolder {
        public static final MessageDispatcher instance = new MessageDispatcher();

        public static MessageDispatcher getInstance() {
            return instance;
        }
    }

    public MessageDispatcher() {
        super(Looper.getMainLooper());
        Log.e(TAG, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 249));
    }

    public static MessageDispatcher getInstance2() {
        return DispatcherHolder.getInstance();
    }

    // Hands the message to the listeners, last registered first.
    public final void dispatch(Message message) {
        // Working on an array copy lets a listener be added or removed during dispatch without
        // changing the loop's indices.
        Object[] ls = this.listeners.toArray();
        for (int i = ls.length - 1; i >= 0; i--) {
            ((MessageListener) ls[i]).handleMsg(message);
        }
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // With zero listeners the message is dropped after the log line and is not kept for later
        // listeners.
        if (listenerCount() > 0) {
            dispatch(message);
        } else {
            Log.e(TAG, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 27));
        }
    }

    public synchronized int listenerCount() {
        return this.listeners.size();
    }
}
