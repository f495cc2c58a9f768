package app.http;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Cache;

/** The client variants share one disk cache, as its directory takes one cache only. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientProviderTest {

    @Test
    public void clientVariantsShareOneDiskCache() {
        HttpClientProvider.initContext(RuntimeEnvironment.getApplication());
        Cache cache = HttpClientProvider.getClient(true, false).cache();
        assertNotNull(cache);
        assertSame(cache, HttpClientProvider.getClient(false, true).cache());
    }
}
