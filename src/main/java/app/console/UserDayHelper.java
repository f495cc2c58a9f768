/*
 * Measures calendar-day gaps between timestamps and uses them to decide whether the user counts as
 * new. isNewUser reads the boot time from SdkManager and measures the days since then with
 * getLastDays and compareDays. It keeps the answer in an expiring cache for three hours. It also
 * offers a random yes/no with a given percent chance.
 */
package app.console;

import app.files.ExpiringValue;
import app.cache.migrate.Logger;
import app.databinding.ui.SdkManager;
import app.text.core.codec.decoder.StringDecoder;
import app.text.core.codec.decoder.StringDecoder2;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class UserDayHelper {
    public static final UserDayHelper INSTANCE = new UserDayHelper();
    private static final ExpiringValue<Boolean> isNewUserCache = new ExpiringValue<>(TimeUnit.HOURS.toMillis(3));

    private UserDayHelper() {
    }

    // Timestamps in different years are treated as 365 days apart.
    public final int compareDays(long day1, long day2) {
        // Both calendars use the device's default time zone, so day boundaries follow it. Within
        // one year the result is the absolute gap, e.g. day 10 and day 45 give 35.
        Calendar d1 = Calendar.getInstance();
        Calendar d2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(d1, StringDecoder.decode(new byte[]{}, 4));
        d1.setTimeInMillis(day1);
        Intrinsics.checkNotNullExpressionValue(d2, StringDecoder.decode(new byte[]{}, 56));
        d2.setTimeInMillis(day2);
        int dayOfYear1 = d1.get(Calendar.DAY_OF_YEAR);
        int dayOfYear2 = d2.get(Calendar.DAY_OF_YEAR);
        return d1.get(Calendar.YEAR) != d2.get(Calendar.YEAR) ? 365 : dayOfYear1 != dayOfYear2 ? Math.abs(dayOfYear2 - dayOfYear1) : 0;
    }

    public final boolean generateBoolByPercent(int p) {
        // The random int lies in 0..99, so p=30 is true for 30 of 100 values; p<=0 is never true
        // and p>=100 is always true.
        return ((int) (Math.random() * ((double) 100))) < p;
    }

    public final int getLastDays(long lastDay, long now) {
        // Values under 1000 ms count as an unset timestamp and give 0.
        if (lastDay < 1000) {
            return 0;
        }
        if (now <= lastDay) {
            return 0;
        }
        int days = compareDays(lastDay, now);
        Logger.warn(StringDecoder2.decode(new byte[]{}, 9) + days);
        if (days <= 0) {
            return 0;
        }
        return days;
    }

    public final boolean isNewUser() {
        if (isNewUserCache.get() == null) {
            // Blocks the calling thread until the boot-time future completes.
            Object res = Single.fromFuture(SdkManager.INSTANCE.getBootTime()).blockingGet();
            Intrinsics.checkNotNullExpressionValue(res, StringDecoder2.decode(new byte[]{}, 106));
            int lastDays = getLastDays(((Number) res).longValue(), System.currentTimeMillis());
            boolean newUser = true;
            // Zero days keeps the user new; that covers an unset boot time, a future one, or the
            // same calendar day.
            if (lastDays >= 1) {
                newUser = false;
            }
            isNewUserCache.set(newUser);
            return newUser;
        } else {
            Object cache = isNewUserCache.get();
            Intrinsics.checkNotNull(cache);
            return ((Boolean) cache).booleanValue();
        }
    }
}
