/*
 * Maps each interval tick to RemindWatcher's inspection result and ignores the tick value itself.
 */
package app.monitor.events;

import io.reactivex.rxjava3.functions.Function;

public final class InspectMapper implements Function<Long, Boolean> {
    public static final InspectMapper INSTANCE = new InspectMapper();

    @Override
    public final Boolean apply(Long tick) {
        return RemindWatcher.INSTANCE.inspection();
    }
}
