/*
 * A plain JUnit test, without Robolectric. It checks how CfgStatusChecker maps status codes 0, 1,
 * 2 and 8 to its four checks, and that CfgMapper.toCfgType throws IllegalStateException for type
 * code 9.
 */
package app.cfg.status;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CfgStatusCheckerTest {

    @Test
    public void statusCodesMapToTheirChecks() {
        CfgStatusChecker checker = new CfgStatusChecker();
        assertTrue(checker.isCfgSuccess(0));
        assertTrue(checker.isCfgTasking(1));
        assertTrue(checker.isCfgNotExpires(2));
        assertTrue(checker.isCfgError(8));
        // 0 is the success code, so it is not an error.
        assertFalse(checker.isCfgError(0));
        // an unknown code counts as an error state
        assertTrue(checker.isCfgError(42));
    }

    @Test(expected = IllegalStateException.class)
    public void unknownTypeCodeFails() {
        CfgMapper.toCfgType(9);
    }
}
