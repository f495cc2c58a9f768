/*
 * Calls fetchRemote twice against the local server and reads the state LiveData after each call.
 * The first call must give success with a parsed forecast; the second must give the error state
 * with a fixed message. Results arrive on the main thread, so each call is driven by await before
 * its state is read.
 */
package app.feed.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.daily.WeatherResponse;
import app.util.text.crypt.decode.StringDecoder;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.cy.CyTestSetup;

/** Feed store: the daily forecast of a place from the local server takes the success state, an unknown place the error state. */
@RunWith(RobolectricTestRunner.class)
public class FeedRepositoryTest {
    @Before
    public void setUp() throws Exception {
        CyTestSetup.setUp();
    }

    @Test
    public void aPlacesForecastTakesTheSuccessStateAndAnUnknownPlaceTheErrorState() throws Exception {
        // test() subscribes at once; await then pumps the looper until the stream ends or 10 s
        // pass.
        await(FeedRepository.INSTANCE.fetchRemote("116.48", "39.95", "").test());
        LocationResult<?> state = (LocationResult<?>) FeedRepository.getState(FeedRepository.INSTANCE).getValue();
        assertTrue(state instanceof LocationResult.ResourceSuccess);
        // The first day's maximum is 3.6; it is a float, so it is compared within 1e-6.
        assertEquals(3.6f, ((WeatherResponse) state.getData()).getTemperature().get(0).getMax(), 1e-6);

        // The server has no forecast for 0.0, 0.0, so the state turns to Resource with no data.
        await(FeedRepository.INSTANCE.fetchRemote("0.0", "0.0", "").test());
        state = (LocationResult<?>) FeedRepository.getState(FeedRepository.INSTANCE).getValue();
        assertTrue(state instanceof LocationResult.Resource);
        assertNull(state.getData());
        assertEquals(StringDecoder.decode(new byte[]{}, 175), state.getMessage());
    }

    // The results come back on the main thread: run its looper until the request ends.
    private static void await(TestObserver<?> observer) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // observer.await returns true once the stream has ended, and each false round idles the
        // main looper once. After 10 s without an end the loop simply stops, and the asserts see
        // whatever state was last set.
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
