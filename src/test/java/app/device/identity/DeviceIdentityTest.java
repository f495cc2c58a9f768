/*
 * Gives DeviceIdentity.updateDeviceId an empty id and then a usable one. It checks the retry
 * count, the derived id, its copy in the default MMKV store and the length of the hashed form.
 */
package app.device.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

import app.strings.decoder.DataDecoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {

    @Test
    public void aUsableIdBecomesTheStoredDeviceIdAndAnEmptyOneOnlyCountsARetry() {
        DeviceIdentity identity = new DeviceIdentity();
        // The empty id leaves deviceId empty and raises retryCount to 1.
        identity.updateDeviceId("", false);
        assertEquals(1, identity.retryCount);
        assertTrue(identity.deviceId.isEmpty());

        identity.updateDeviceId("imei-1", false);
        // The stored id is the name-based UUID of the raw id's bytes, so the same input always
        // gives the same 36-character string.
        String id = UUID.nameUUIDFromBytes("imei-1".getBytes()).toString();
        assertEquals(id, identity.deviceId);
        assertEquals(id, MMKV.defaultMMKV().getString(DataDecoder.decode(new byte[]{}, 82), ""));
        // The hashed form is 32 characters long.
        assertEquals(32, identity.getHashedId().length());
    }
}
