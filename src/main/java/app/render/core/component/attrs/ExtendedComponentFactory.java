/*
 * ComponentFactory that returns a new ExtendedComponent on each create call, passing the context
 * and view list to its constructor.
 */
package app.render.core.component.attrs;

import android.content.Context;

import java.util.List;

import app.render.core.api.ComponentFactory;

public class ExtendedComponentFactory implements ComponentFactory<ExtendedComponent> {
    @Override
    public ExtendedComponent create(Context context, List<Object> view) {
        return new ExtendedComponent(context, view);
    }
}
