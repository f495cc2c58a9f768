/*
 * A record holding a label and a count that writes both into a string map. Subclasses override
 * fillMap to add fields, and toMapString renders the filled map as text.
 */
package app.data;

import java.util.HashMap;

import app.strings.PrimaryStringDecoder;

public class DataRecord {

    public String label = "";

    public int count = 0;

    public void fillMap(HashMap<String, String> map){
        // Values are read through the getters, so a subclass that overrides getCount or getLabel
        // changes what is written.
        String valueOfCount = String.valueOf(getCount());
        map.put(PrimaryStringDecoder.decode(new byte[]{}, 23), valueOfCount);

        String label = getLabel();
        map.put(PrimaryStringDecoder.decode(new byte[]{}, 136), label);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public String toMapString(){
        HashMap<String, String> map = new HashMap<>();
        fillMap(map);

        // HashMap.toString gives the {key=value, ...} form in hash order, not insertion order.
        return map.toString();
    }

    public void setCount(int count) {
        this.count = count;
    }
}
