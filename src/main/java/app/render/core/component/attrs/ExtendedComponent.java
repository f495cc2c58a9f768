/*
 * BaseComponent subtype that adds a label, which is null until setLabel runs, and a public
 * tagIndex that stays 0 unless assigned directly.
 */
package app.render.core.component.attrs;

import android.content.Context;

import java.util.List;

import app.component.base.BaseComponent;

public class ExtendedComponent extends BaseComponent {

    public int tagIndex;
    public String label;

    public ExtendedComponent(Context context, List<Object> view) {
        super(context, view);
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
