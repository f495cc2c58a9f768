package app.render.core;

/** Stands in for the Tachikoma (kwad) render engine's global settings: the logger it was given (none here). */
public final class AsyncMaybe {
    public static final AsyncMaybe instance = new AsyncMaybe();

    public static AsyncMaybe INSTANCE() {
        return instance;
    }

    public Logger getLogger() {
        return null;
    }

    public interface Logger {
        void e(String tag, String message, Throwable throwable);
    }
}
