/*
 * Stores a component's property map, string id and int tag through the PropertySink setters; the
 * constructor keeps neither argument.
 */
package app.component.base;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class BaseComponent implements PropertySink {
    public HashMap<String, Object> props = new HashMap<>();
    public String id;
    public int tag;

    public BaseComponent(Context context, List<Object> view) {
        System.currentTimeMillis();
    }

    @Override
    public void setProps(HashMap<String, Object> props) {
        // Keeps the caller's map itself rather than a copy.
        this.props = props;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setTag(int tag) {
        this.tag = tag;
    }
}
