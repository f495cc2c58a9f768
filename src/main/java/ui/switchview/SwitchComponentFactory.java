/*
 * Builds a new SwitchComponent on each create call, passing the context and params straight to its
 * constructor.
 */
package ui.switchview;

import android.content.Context;

import java.util.List;

import app.render.core.api.ComponentFactory;

public class SwitchComponentFactory implements ComponentFactory<SwitchComponent> {
    @Override
    public SwitchComponent create(Context context, List<Object> params) {
        return new SwitchComponent(context, params);
    }
}
