/*
 * Checks that onceClick lets only the first of two back-to-back clicks reach the listener. The two
 * performClick calls run with no delay between them, so the second must be suppressed.
 */
package app.nav.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickExtensionsKtTest {
    @Test
    public void onlyTheFirstOfQuickClicksReachesTheListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        ClickExtensionsKt.onceClick(view, (View.OnClickListener) v -> clicks.incrementAndGet());
        view.performClick();
        view.performClick();
        assertEquals(1, clicks.get());
    }
}
