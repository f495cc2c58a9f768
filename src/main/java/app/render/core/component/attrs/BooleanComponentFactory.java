/*
 * ComponentFactory that returns a new BooleanComponent on each create call, passing the context
 * and view list to its constructor.
 */
package app.render.core.component.attrs;

import android.content.Context;

import java.util.List;

import app.render.core.api.ComponentFactory;

public class BooleanComponentFactory implements ComponentFactory<BooleanComponent> {
    @Override
    public BooleanComponent create(Context context, List<Object> view) {
        return new BooleanComponent(context, view);
    }
}
