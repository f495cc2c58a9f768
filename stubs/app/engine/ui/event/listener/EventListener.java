package app.engine.ui.event.listener;

import app.component.base.PropertySink;

/** Stands in for the Tachikoma (kwad) render engine's event filler: sets an event's fields before it is sent. */
public interface EventListener {
    void onEvent(PropertySink event);
}
