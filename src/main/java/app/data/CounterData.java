/*
 * Extends the base record's map with a counter field, written as a decimal string under a key
 * returned by the decoder.
 */
package app.data;

import java.util.HashMap;

import app.strings.PrimaryStringDecoder;

public class CounterData extends DataRecord {

    public int counter = 0;

    @Override
    public void fillMap(HashMap<String, String> map) {
        // Base entries are written first, so if the decoded key equals a base key, the counter
        // value replaces it.
        super.fillMap(map);

        String value = String.valueOf(counter);

        map.put(PrimaryStringDecoder.decode(new byte[]{}, 193), value);
    }
}
