/*
 * Empty generic base type that DailyData extends; it adds no fields.
 */
package app.ipinfo.model.daily;

public class BaseEnvelope<T> {
}
