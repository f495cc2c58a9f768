/*
 * ComponentFactory that returns a new LayoutComponent on each create call, passing the context and
 * view list to its constructor.
 */
package app.render.core.component.attrs;

import android.content.Context;

import java.util.List;

import app.render.core.api.ComponentFactory;

public class LayoutComponentFactory implements ComponentFactory<LayoutComponent> {
    @Override
    public LayoutComponent create(Context context, List<Object> view) {
        return new LayoutComponent(context, view);
    }
}
