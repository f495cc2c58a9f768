/*
 * genErrCode turns an exception into a one-entry map. An ApiException's value ends with its code,
 * and a ConnectException maps to something other than a plain RuntimeException. Two
 * RuntimeExceptions with different messages map to equal maps, so the message plays no part.
 */
package app.lockscreen.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.ConnectException;
import java.util.Map;

import org.junit.Test;

public class ErrorCodesTest {

    @Test
    public void eachFailureKindGetsItsOwnCode() {
        Map<String, String> api = ErrorCodes.genErrCode(new ApiException("bad", 1018, "blocked"));
        assertEquals(1, api.size());
        // The value ends with 1018, the code given to the ApiException.
        assertTrue(api.values().iterator().next().endsWith("1018"));

        Map<String, String> connect = ErrorCodes.genErrCode(new ConnectException());
        Map<String, String> other = ErrorCodes.genErrCode(new RuntimeException());
        assertNotEquals(connect, other);
        assertEquals(ErrorCodes.genErrCode(new RuntimeException("again")), other);
    }
}
