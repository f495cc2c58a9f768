/*
 * Callbacks through which a component receives its property map, string id and integer tag.
 */
package app.component.base;

import java.util.HashMap;

public interface PropertySink {
    void setProps(HashMap<String, Object> props);

    void setId(String id);

    void setTag(int tag);
}
