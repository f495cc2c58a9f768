/*
 * Turns raw forecast values into display text: wind direction in degrees becomes a sector suffix,
 * wind speed in metres per second becomes a Beaufort index from 0 to 12 and its name, and a
 * Calendar date becomes a relative-day or weekday label. All lookups read the static lists and
 * arrays below and keep no other state, so the methods can be called in any order.
 */
package app.lookup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import java.util.Calendar;
import java.util.List;

public final class ForecastLabels {

    /**
     * Single shared instance; every method reads only static data.
     */
    public static final ForecastLabels INSTANCE = new ForecastLabels();

    // region Properties
    public static final List<String> relativeDayLabels = CollectionsKt.listOf(new String[]{});

    public static final List<String> weekdayLabels = CollectionsKt.listOf(new String[]{});

    public static final List<String> dayPeriodLabels = CollectionsKt.listOf(new String[]{});

    /**
     * Nine closed ranges, sorted and touching end to end, that together cover 0 to 360 degrees;
     * beaufortSuffixes is read at the same index, so it needs one entry per range.
     */
    public static final List<ClosedFloatingPointRange<Float>> directionRanges = CollectionsKt.listOf(
        RangesKt.rangeTo(0.0f, 15.0f),
        RangesKt.rangeTo(15.0f, 75.0f),
        RangesKt.rangeTo(75.0f, 105.0f),
        RangesKt.rangeTo(105.0f, 165.0f),
        RangesKt.rangeTo(165.0f, 195.0f),
        RangesKt.rangeTo(195.0f, 255.0f),
        RangesKt.rangeTo(255.0f, 285.0f),
        RangesKt.rangeTo(285.0f, 345.0f),
        RangesKt.rangeTo(345.0f, 360.0f));

    public static final List<String> beaufortSuffixes = CollectionsKt.listOf(new String[]{});

    public static final String[] beaufortNames = {};

    public static final String[] emptyNames = {};
    // endregion

    public final String describeWindDirection(float degrees) {
        // Binary search over the sorted, adjacent ranges
        int low = 0;
        // Searches the whole list, indices 0 to 8.
        int high = CollectionsKt.getLastIndex(directionRanges);
        while (low <= high) {
            // Unsigned shift halves the sum, giving the midpoint.
            int mid = (low + high) >>> 1;
            ClosedFloatingPointRange<Float> range = directionRanges.get(mid);
            // Shared endpoints match two ranges, and the first range the search probes wins; for
            // 15.0 it probes index 4 ([165,195]), moves left, then hits index 1 ([15,75]).
            if (range.contains(degrees)) {
                return beaufortSuffixes.get(mid)
                    + app.protect.strings.decode.impl.StringDecoder.decode(new byte[]{}, 32);
            }
            if (degrees < range.getStart()) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // Reached when no range contains the value, as for negatives, values above 360 or NaN,
        // which fails every comparison.
        return app.protect.strings.decode.impl.SecondaryStringDecoder.decode(new byte[]{}, 47);
    }

    public final String relativeDayLabel(Calendar date, boolean relative) {
        Intrinsics.checkNotNullParameter(date, app.protect.strings.decode.impl.SecondaryStringDecoder.decode(new byte[]{}, 212));
        Calendar today = Calendar.getInstance();
        if (relative) {
            int todayOfYear = today.get(Calendar.DAY_OF_YEAR);
            // Only DAY_OF_YEAR is compared and the year is ignored, so 31 December against 1
            // January gives -364, not 1, and falls through to the weekday label.
            int dayOffset = date.get(Calendar.DAY_OF_YEAR) - todayOfYear;
            if (dayOffset == -1) {
                return app.protect.strings.decode.impl.StringDecoder.decode(new byte[]{}, 120);
            }
            if (dayOffset == 0) {
                return app.protect.strings.decode.impl.StringDecoder.decode(new byte[]{}, 180);
            }
            if (dayOffset == 1) {
                return app.protect.strings.decode.impl.StringDecoder.decode(new byte[]{}, 87);
            }
            if (dayOffset == 2) {
                return app.protect.strings.decode.impl.StringDecoder.decode(new byte[]{}, 135);
            }
        }
        String label;
        // Used when relative is false or the offset is not -1, 0, 1 or 2.
        switch (date.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                label = app.protect.strings.decode.impl.StringDecoder.decode(new byte[]{}, 225);
                break;
            case Calendar.MONDAY:
                label = app.protect.strings.decode.impl.SecondaryStringDecoder.decode(new byte[]{}, 188);
                break;
            case Calendar.TUESDAY:
                label = app.protect.strings.decode.impl.StringDecoder.decode(new byte[]{}, 148);
                break;
            case Calendar.WEDNESDAY:
                label = app.protect.strings.decode.impl.SecondaryStringDecoder.decode(new byte[]{}, 169);
                break;
            case Calendar.THURSDAY:
                label = app.protect.strings.decode.impl.SecondaryStringDecoder.decode(new byte[]{}, 198);
                break;
            case Calendar.FRIDAY:
                label = app.protect.strings.decode.impl.StringDecoder.decode(new byte[]{}, 107);
                break;
            case Calendar.SATURDAY:
                label = app.protect.strings.decode.impl.StringDecoder.decode(new byte[]{}, 22);
                break;
            default:
                label = app.protect.strings.decode.impl.SecondaryStringDecoder.decode(new byte[]{}, 86);
                break;
        }
        return label;
    }

    public final String dayLabel(Calendar date) {
        Intrinsics.checkNotNullParameter(date, app.protect.strings.decode.impl.StringDecoder.decode(new byte[]{}, 22));
        // Same as relativeDayLabel with relative off, so the label always comes from the weekday.
        return relativeDayLabel(date, false);
    }

    public final String beaufortName(float windSpeedMps) {
        // beaufortNames must hold an entry for each index from 0 to 12.
        int index = beaufortIndex(windSpeedMps);
        return beaufortNames[index];
    }

    public final int beaufortIndex(float windSpeedMps) {
        // Each bound is an exclusive upper limit: 5.5 fails "< 5.5" but passes "< 8.0", giving 4.
        // Negatives give 0, and NaN fails every test and gives 12.
        return windSpeedMps < 0.3f ? 0 :
               windSpeedMps < 1.6f ? 1 :
               windSpeedMps < 3.4f ? 2 :
               windSpeedMps < 5.5f ? 3 :
               windSpeedMps < 8.0f ? 4 :
               windSpeedMps < 10.8f ? 5 :
               windSpeedMps < 13.9f ? 6 :
               windSpeedMps < 17.2f ? 7 :
               windSpeedMps < 20.8f ? 8 :
               windSpeedMps < 24.5f ? 9 :
               windSpeedMps < 28.5f ? 10 :
               windSpeedMps < 32.7f ? 11 :
               12;
    }
}
