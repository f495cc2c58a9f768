package app.engine.ui.component.yogaholder.refresh;

/** Stands in for the Tachikoma (kwad) render engine's pull-to-refresh callback. */
public interface RefreshHandler {
    void refresh();
}
