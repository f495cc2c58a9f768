/*
 * Covers three paths through LocationStore and its helpers. truncateCityName shortens some names.
 * GpsErrorHandler puts the error state into the location LiveData. GpsCityUpdater copies a located
 * address's city into CityConfig.
 */
package app.feed.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.city.CityConfig;
import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.daily.Address;
import app.strings.ByteStringDecoder;
import app.strings.StringDecoder;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.cy.CyTestSetup;

/** Job 2 (city): city names for the city list, the located city becoming the GPS city, and a failed location taking the error state. */
@RunWith(RobolectricTestRunner.class)
public class LocationStoreTest {
    @Before
    public void setUp() throws Exception {
        CyTestSetup.setUp();
    }

    @Test
    public void longCityNamesAreCutToFourCharacters() {
        // Xilinhot (8 characters) keeps its first four plus a decoded suffix. Wuhan (5) comes back
        // unchanged, so a five-character name is not cut.
        assertEquals("Xili" + ByteStringDecoder.decode(new byte[]{}, 55), LocationStore.instance.truncateCityName("Xilinhot"));
        assertEquals("Wuhan", LocationStore.instance.truncateCityName("Wuhan"));
    }

    @Test
    public void aFailedLocationTakesTheErrorState() {
        // The error state must be set synchronously, because it is read right after without
        // running the looper.
        GpsErrorHandler.instance.invoke(new IOException("no location"));
        LocationResult<?> state = (LocationResult<?>) LocationStore.getLocationLiveData(LocationStore.instance).getValue();
        assertTrue(state instanceof LocationResult.Resource);
        assertNull(state.getData());
        assertEquals(StringDecoder.decode(new byte[]{}, 44), state.getMessage());
    }

    @Test
    public void theLocatedCityBecomesTheGpsCity() {
        Address address = new Address();
        // The address carries the shortened name, so the GPS city stored is the shortened form.
        address.setCity(LocationStore.instance.truncateCityName("Xilinhot"));
        GpsCityUpdater.instance.accept(address);
        assertEquals(address.getCity(), CityConfig.gpsCityByAMap);
    }
}
