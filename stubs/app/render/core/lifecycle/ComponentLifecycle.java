package app.render.core.lifecycle;

/** Stands in for the Tachikoma (kwad) render engine's component lifecycle. */
public interface ComponentLifecycle {
    void destroy();
}
