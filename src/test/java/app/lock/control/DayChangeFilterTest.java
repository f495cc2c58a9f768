package app.lock.control;

import static org.junit.Assert.assertEquals;

import app.cache.store.CacheEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lock count allows shows below the daily limit; once it reaches the limit, no more that day. */
@RunWith(RobolectricTestRunner.class)
public class DayChangeFilterTest {

    @Test
    public void aCountAtTheLimitAllowsNoMoreThatDay() {
        long now = System.currentTimeMillis();
        DayChangeFilter<Object, Object> filter = new DayChangeFilter<>(2);
        assertEquals(Boolean.TRUE, filter.apply(new CacheEntry("lock", null, 1, 0L, now, now)));
        assertEquals(Boolean.FALSE, filter.apply(new CacheEntry("lock", null, 2, 0L, now, now)));
    }
}
