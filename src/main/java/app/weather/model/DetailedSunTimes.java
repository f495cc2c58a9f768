/*
 * Adds no members to SunTimes; it only gives that shape its own type.
 */
package app.weather.model;

public final class DetailedSunTimes extends SunTimes {
}
