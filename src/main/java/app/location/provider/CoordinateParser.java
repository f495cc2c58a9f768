/*
 * Parses a comma-separated coordinate pair into a Point2; for example, "116.4,39.9" gives x=116.4
 * and y=39.9.
 */
package app.location.provider;

import app.databinding.geometry.Point2;

import kotlin.text.StringsKt;

import java.util.List;

public final class CoordinateParser {
    public static final CoordinateParser instance = new CoordinateParser();

    public final Point2 parseCoordinates(String location) {
        Point2 coordinates = new Point2(-1.0, -1.0);

        // Empty parts are kept, so "5," yields two parts and then fails in parseDouble.
        List<String> partitions = StringsKt.split(location, new char[]{','}, false, 0);

        if (partitions.size() != 2) {
            // 划分后不是两个元素时，直接返回默认坐标 (-1, -1)
            return coordinates;
        }

        // A part that is not numeric makes parseDouble throw NumberFormatException. The -1 default
        // only covers a wrong part count such as "1,2,3".
        coordinates.setX(Double.parseDouble(partitions.get(0)));
        coordinates.setY(Double.parseDouble(partitions.get(1)));

        return coordinates;
    }
}
