/*
 * Range whose min, max and avg each hold a Wind with speed and direction.
 */
package app.weather.model;

public final class WindRange extends Range<Wind> {
}
