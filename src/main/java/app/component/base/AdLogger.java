/*
 * Factory whose create call builds a plain BaseComponent, passing the context and view list
 * straight through.
 */
package app.component.base;

import android.content.Context;

import java.util.List;

import app.render.core.api.ComponentFactory;

public class AdLogger implements ComponentFactory<BaseComponent> {
    @Override
    public BaseComponent create(Context context, List<Object> view) {
        return new BaseComponent(context, view);
    }
}
