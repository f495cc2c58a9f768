/*
 * Wraps the attributes of one tag, which XmlConfigParser collects into a name-to-value map and
 * passes to the constructor.
 */
package app.config.remote2;

import java.util.HashMap;

public class AttributeItem {

    public AttributeItem(HashMap<String, String> attToken) {

    }

}
