/*
 * Forwards SDK events, with their name and string map unchanged, to the app's EventDispatcher.
 */
package app.agreement;

import app.api.EventSink;
import app.databinding.ui.EventDispatcher;

import java.util.Map;

public final class EventDelegateImpl implements EventSink {


    @Override
    public void event(String name, Map<String, String> map) {

        EventDispatcher.sendEvent(name, map);

    }
}
