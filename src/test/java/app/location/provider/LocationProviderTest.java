package app.location.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.core.base.arch.model.state.LocationResult;
import app.databinding.geometry.Point2;
import app.feed.store.UnwrapResult;
import app.ipinfo.model.IpInfo;
import app.ipinfo.model.daily.WeatherResponse;
import app.main.weather.cy.data.services.HttpClients;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.cy.CyTestSetup;

/** Job 1: the current place from the IP-info server, then its daily forecast, from the local server. */
@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {
    @Before
    public void setUp() throws Exception {
        CyTestSetup.setUp();
    }

    @Test
    public void currentPlaceAndItsDailyForecastComeFromTheServer() {
        LocationResult<IpInfo> result = LocationProvider.instance.locationFlow().blockingFirst();
        assertTrue(result instanceof LocationResult.ResourceSuccess);
        IpInfo info = result.getData();
        assertEquals("Beijing", info.getCity());
        Point2 place = info.parseLocation();
        assertEquals(116.48, place.getLongitude(), 1e-9);
        assertEquals(39.95, place.getLatitude(), 1e-9);

        WeatherResponse daily = (WeatherResponse) HttpClients.COMPANION.getDailyApi()
                .fetchDaily(String.valueOf(place.getLongitude()), String.valueOf(place.getLatitude()))
                .map(UnwrapResult.INSTANCE).blockingFirst();
        assertEquals(3.6f, daily.getTemperature().get(0).getMax(), 1e-6);
        assertEquals("CLEAR_DAY", daily.getSkycon().get(0).getValue());
        assertEquals("weak", daily.getLifeIndex().getUltraviolet().get(0).getDesc());
    }

    @Test
    public void aPlaceTheServerDoesNotKnowGivesNoForecast() {
        assertThrows(RuntimeException.class, () -> HttpClients.COMPANION.getDailyApi()
                .fetchDaily("0.0", "0.0").map(UnwrapResult.INSTANCE).blockingFirst());
    }

    @Test
    public void coordinatesThatAreNotAPairGiveMinusOne() {
        Point2 point = CoordinateParser.instance.parseCoordinates("116.48");
        assertEquals(-1.0, point.getLongitude(), 0);
    }
}
