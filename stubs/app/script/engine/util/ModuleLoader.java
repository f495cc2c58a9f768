package app.script.engine.util;

import com.kwad.v8.V8Value;

/** Stands in for the Tachikoma (kwad) render engine's script value helper: releases a handle. */
public final class ModuleLoader {
    private ModuleLoader() {
    }

    public static void release(V8Value value) {
        if (value != null && !value.isReleased()) {
            value.release();
        }
    }
}
