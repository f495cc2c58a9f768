/*
 * Range specialised to Float min, max and avg, adding no members.
 */
package app.weather.model;

public final class FloatStats extends Range<Float> {
}
