package app.script.engine;

/** Stands in for the Tachikoma (kwad) render engine's script callback. */
public interface AdStyle {
    void call();
}
