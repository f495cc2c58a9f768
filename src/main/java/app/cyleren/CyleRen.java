/*
 * Looks up named records and slots in two maps supplied through the setters. It logs a warning
 * whenever a map is unset, the name is absent, or the name maps to null. A failed record lookup
 * returns a new empty map and a failed slot lookup returns -1, so callers must check for those
 * results.
 */
package app.cyleren;

import app.util.common.Logger;
import app.lib.strings.codec.decode.ByteStringDecoder;
import app.lib.strings.codec.decode.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class CyleRen {
    public Map<String,Record> records;
    public Map<String,Slot> slots;


    /**
     * Each failed lookup returns its own new empty map, so a caller that fills it changes nothing
     * stored here. On success the record's name, count and active flag are logged before its map
     * is returned.
     */
    public HashMap<String,String> getRecordMap(String recordName){
        HashMap<String,String> hashMap= new HashMap<>();
        if (records != null && records.containsKey(recordName)) {
            Record record = records.get(recordName);
            if (record != null) {
                String defaultMsg = ByteStringDecoder.decode(new byte[]{},138)+record.getName()+StringDecoder.decode(new byte[]{},35)+record.getCount()+StringDecoder.decode(new byte[]{},41)+record.isActive();
                Logger.info(StringDecoder.decode(new byte[]{},188), defaultMsg);
                return record.toMap();
            } else {
                Logger.warn(ByteStringDecoder.decode(new byte[]{},88), StringDecoder.decode(new byte[]{},58));
                return hashMap;
            }

        } else {
            String defaultMsg=StringDecoder.decode(new byte[]{},246)+recordName;
            Logger.warn(ByteStringDecoder.decode(new byte[]{},229), defaultMsg);
            return hashMap;


        }


    }

    public void setSlots(Map<String,Slot> slots){
        this.slots=slots;
    }

    public Map<String, Slot> getSlots(){
        return slots;
    }
    public void setRecords(Map<String,Record> records){
        this.records=records;
    }

    /**
     * The setters keep the caller's map objects, so clearing here also empties them for any other
     * holder before the fields are dropped.
     */
    public void clear(){
        if(slots!=null) {
            slots.clear();
            slots = null;
        }
        if(records!=null){
            records.clear();
            records=null;
        }

    }public Map<String, Record> getRecords(){
        return records;
    }

    // Returns -1 when the slot is missing or null
    public int getSlotValue(String slotName){
        if (slots != null && slots.containsKey(slotName)) {
            Slot slot = slots.get(slotName);
            // A key that is present with a null value still passes containsKey, which is why this
            // null check is needed.
            if (slot != null) {
                return slot.getValue();
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{},231), ByteStringDecoder.decode(new byte[]{},152));
            }
        } else {
            String defaultMsg=StringDecoder.decode(new byte[]{},148)+slotName;
            Logger.warn(ByteStringDecoder.decode(new byte[]{},103), defaultMsg);
        }
        return -1;

}}
