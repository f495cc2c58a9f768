/*
 * Turns the cached lock-count entry into a pass or block decision. It returns true while the
 * entry's status is below the limit, or when the entry's expiry stamp is below 1000. It also
 * returns true when that stamp falls on a different day of the year than now, and in that case it
 * first launches ResetLockCountContinuation to write zero back. Otherwise it logs the count and
 * the limit and returns false.
 */
package app.lock.control;

import app.cache.store.CacheEntry;
import app.popup.log.PopupLogger;

import io.reactivex.rxjava3.functions.Function;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import java.util.Calendar;

public final class DayChangeFilter<T, R> implements Function<CacheEntry, Boolean> {

    public DayChangeFilter(int limit) {
        this.limit = limit;
    }

    @Override
    public final Boolean apply(CacheEntry cacheEntry) {
        int status;
        long expiresAt = cacheEntry.getExpiresAt();
        // An entry whose updatedAt is 0 is treated as a count of 0, so it passes the limit check
        // below.
        if (cacheEntry.getUpdatedAt() != 0) {
            status = cacheEntry.getStatus();
        } else {
            status = 0;
        }

        int limit = this.limit;
        // Example: with limit 50, status 49 returns true here, while status 50 goes on to the date
        // checks.
        if (status < limit) {
            PopupLogger.INSTANCE.getLog().log(i1IiIIiI.i1IiIIiI.i1IiiIi.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.i1i1II1() + " " + status + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 100) + limit);
            return Boolean.TRUE;
        }

        // A stamp below 1000 skips the date comparison and passes.
        if (expiresAt < 1000) {
            return Boolean.TRUE;
        }

        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();

        instance.setTimeInMillis(System.currentTimeMillis());

        instance2.setTimeInMillis(expiresAt);

        // Only the day of the year is compared, not the year.
        if (instance.get(Calendar.DAY_OF_YEAR) != instance2.get(Calendar.DAY_OF_YEAR)) {
            // 跨天了：另起一个 Job 重置计数，不阻塞当前流
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ResetLockCountContinuation(null));

            // The reset runs on its own coroutine, so the stored count may still hold the old
            // value when this true is used.
            return Boolean.TRUE;
        }
        PopupLogger.INSTANCE.getLog().log(i1IiIIiI.i1IiIIiI.i1IiiIi.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.i1i1II1() + " " + status + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 158) + limit);
        return Boolean.FALSE;
    }

    /**
     * Per-day ceiling given by the caller; LockManager passes the remote ltlc value, or 50 when
     * there is no config.
     */
    public final int limit;
}
