/*
 * Holds one public integer value with accessors, plus load, save and missing hooks whose bodies
 * are empty.
 */
package app.cyleren;

public class Slot {
    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }



    public void onLoad(String slotName){
    }

    public void onSave(String slotName){
    }

    public void onMissing(String missingName){
    }

}
