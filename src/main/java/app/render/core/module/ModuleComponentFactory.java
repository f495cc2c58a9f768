/*
 * ComponentFactory that creates a ModuleComponent on each call, so every create call loads and
 * starts a module.
 */
package app.render.core.module;

import android.content.Context;

import java.util.List;

import app.render.core.api.ComponentFactory;

public class ModuleComponentFactory implements ComponentFactory<ModuleComponent> {
    @Override
    public ModuleComponent create(Context context, List<Object> view) {
        return new ModuleComponent(context, view);
    }
}
