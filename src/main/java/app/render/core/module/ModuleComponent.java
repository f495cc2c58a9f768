/*
 * Lifecycle component whose constructor loads a module from the view list and starts it at once.
 * The context is unused, and destroy does nothing.
 */
package app.render.core.module;

import android.content.Context;

import app.render.core.runtime.ModuleLoader;
import app.render.core.lifecycle.ComponentLifecycle;

import java.util.List;

public class ModuleComponent implements ComponentLifecycle {

    public ModuleComponent(Context context, List<Object> view) {
        ModuleLoader.load(view).start();
    }

    @Override
    public void destroy() {

    }
}
