/*
 * Checks SettingsStore's conversions. A boolean written with putBoolean reads back as true and as
 * the int 1. putObject returns the text it stores. getString gives an empty string for a missing
 * key.
 */
package app.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void storesFlagsAsIntsAndObjectsAsJson() {
        SettingsStore store = SettingsStore.INSTANCE;
        assertFalse(store.getBoolean("agreed", false));
        store.putBoolean("agreed", true);
        assertTrue(store.getBoolean("agreed", false));
        // Reading the same key as an int gives 1, so the flag is stored as an int.
        assertEquals(1, store.getInt("agreed", 0));
        // text is kept as it is, anything else goes through the app's Gson
        assertEquals("plain", store.putObject("note", "plain"));
        assertEquals("{\"a\":1}", store.putObject("map", Collections.singletonMap("a", 1)));
        // getString returns the same JSON that putObject returned, so that text is what was
        // stored.
        assertEquals("{\"a\":1}", store.getString("map"));
        assertEquals("", store.getString("missing"));
    }
}
