package app.render.core.runtime;

import java.util.List;

/** Stands in for the Tachikoma (kwad) render engine's script module loader (no engine: start does nothing). */
public final class ModuleLoader {
    public static ModuleLoader load(List<Object> args) {
        return new ModuleLoader();
    }

    public void start() {
    }
}
