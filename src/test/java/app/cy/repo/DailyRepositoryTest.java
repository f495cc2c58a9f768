/*
 * Calls DailyRepository.toFlow with a request that throws at once. The flow is bridged to an
 * Observable and its first item is taken. That item must be an error result with no data and a
 * fixed message.
 */
package app.cy.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.base.arch.model.state.LocationResult;
import app.guard.text.codec.impl.StringDecoder;
import app.ipinfo.model.ApiResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.rx3.RxConvertKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.cy.CyTestSetup;

/** A request that fails reaches the caller as an error result, not as an exception. */
@RunWith(RobolectricTestRunner.class)
public class DailyRepositoryTest {
    @Before
    public void setUp() throws Exception {
        // The shared setup runs again before each test.
        CyTestSetup.setUp();
    }

    @Test
    public void aFailedRequestGivesAnErrorResult() {
        // From Java, the request is a raw suspend function taking a Continuation; it throws before
        // it could suspend, so toFlow has to absorb a synchronous failure.
        Function1<Continuation<? super ApiResponse<String>>, Object> request = continuation -> {
            throw new IllegalStateException("server down");
        };
        // EmptyCoroutineContext adds no dispatcher. blockingFirst waits for the first item and
        // would rethrow if the flow ended in an error, so reaching the asserts shows the failure
        // became a value.
        LocationResult<String> result = RxConvertKt.asObservable(
                DailyRepository.COMPANION.getInstance().toFlow(request), EmptyCoroutineContext.INSTANCE).blockingFirst();
        // Resource, not ResourceSuccess, is the error state.
        assertTrue(result instanceof LocationResult.Resource);
        assertNull(result.getData());
        // The device is online, so the message is the server-error one.
        assertEquals(StringDecoder.decode(new byte[]{}, 235), result.getMessage());
    }
}
