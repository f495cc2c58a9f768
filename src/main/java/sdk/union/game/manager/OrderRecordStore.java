/*
 * Holds one shared map from order id to its DeviceConfig2 record, where orders waiting for a
 * result are looked up and removed. findRecord gives null for an unknown id, and removing an
 * unknown id changes nothing.
 */
package sdk.union.game.manager;

import app.device.settings.DeviceConfig2;

import java.util.HashMap;

/** Orders waiting for their pay result, by order id. */
public final class OrderRecordStore {
    private static final OrderRecordStore INSTANCE = new OrderRecordStore();
    private final HashMap<String, DeviceConfig2> records = new HashMap<>();

    public static OrderRecordStore getInstance() {
        return INSTANCE;
    }

    public DeviceConfig2 findRecord(String orderId) {
        return records.get(orderId);
    }

    public void removeRecord(String orderId) {
        records.remove(orderId);
    }
}
