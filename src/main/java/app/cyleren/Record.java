/*
 * Holds a name, a count and an active flag, and converts them into a string-keyed map.
 */
package app.cyleren;

import app.lib.strings.codec.decode.ByteStringDecoder;

import java.util.HashMap;

public class Record {
    public int count;
    public boolean active;
    public String name;

    public void setCount(int count){
        this.count=count;
    }
    public int getCount(){
        return count;
    }

    public boolean isActive(){
        return active;
    }

    public void setActive(boolean active){
        this.active=active;
    }

    public void setName(String name){
        this.name=name;
    }

    public String getName(){
        return name;
    }

    /**
     * Builds a new map on each call. Count and active become text by string concatenation, so 3
     * becomes "3" and true becomes "true". A null name is stored as a null value.
     */
    public HashMap<String,String> toMap(){
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put(ByteStringDecoder.decode(new byte[]{},185),name);
        hashMap.put(ByteStringDecoder.decode(new byte[]{},22),count+"");
        hashMap.put(ByteStringDecoder.decode(new byte[]{},31),active+"");

        return hashMap;
    }
}
