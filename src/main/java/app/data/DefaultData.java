/*
 * A DataRecord whose fillMap adds only the base count and label entries.
 */
package app.data;

import java.util.HashMap;

public class DefaultData extends DataRecord {

    @Override
    public void fillMap(HashMap<String, String> map) {
        super.fillMap(map);
    }
}
