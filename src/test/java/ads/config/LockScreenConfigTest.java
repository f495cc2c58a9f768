/*
 * Checks how setLockTotalNumber feeds getLtlc: a parsed 0 is raised to the minimum of 1, and text
 * that is not a number gives 50.
 */
package ads.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LockScreenConfigTest {
    @Test
    public void lockCountIsAtLeastOne() {
        LockScreenConfig config = new LockScreenConfig();
        config.setLockTotalNumber("0");
        assertEquals(1, config.getLtlc());
    }

    @Test
    public void unreadableLockCountFallsBackToFifty() {
        LockScreenConfig config = new LockScreenConfig();
        config.setLockTotalNumber("many");
        assertEquals(50, config.getLtlc());
    }
}
