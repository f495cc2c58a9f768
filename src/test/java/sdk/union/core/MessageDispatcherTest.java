package sdk.union.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A message sent to the dispatcher is handled on the main thread, with or without listeners. */
@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {

    @Test
    public void messageIsHandledWithAndWithoutListeners() {
        MessageDispatcher dispatcher = MessageDispatcher.getInstance2();
        dispatcher.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();

        final List<Integer> got = new ArrayList<>();
        MessageDispatcher.MessageListener listener = new MessageDispatcher.MessageListener() {
            public void handleMsg(Message message) { got.add(message.what); }
        };
        dispatcher.listeners.add(listener);
        dispatcher.sendEmptyMessage(2);
        shadowOf(Looper.getMainLooper()).idle();
        dispatcher.listeners.remove(listener);
        assertEquals(1, got.size());
        assertEquals(2, (int) got.get(0));
    }
}
