/*
 * BaseComponent subtype that adds a public enabled flag. The flag stays false until setEnabled
 * runs, and construction is passed unchanged to BaseComponent.
 */
package app.render.core.component.attrs;

import android.content.Context;

import java.util.List;

import app.component.base.BaseComponent;

public class BooleanComponent extends BaseComponent {
    public boolean enabled;

    public BooleanComponent(Context context, List<Object> view) {
        super(context, view);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
