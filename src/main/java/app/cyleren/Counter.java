/*
 * Holds one public integer total with a getter, a setter and a reset hook with an empty body.
 */
package app.cyleren;

public class Counter {
    public int value;

    public int getTotal(){
        return value;
    }

    public void setTotal(int value){
        this.value=value;
    }

    public void onReset(String counterName){
    }
}
