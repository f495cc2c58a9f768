/*
 * Binds a result envelope whose result field holds a DailyData wrapping T.
 */
package app.ipinfo.model.daily;

public final class DailyResponse<T> extends ResultBase<DailyData<T>> {
}
