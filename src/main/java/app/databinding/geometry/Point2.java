/*
 * Holds a mutable pair of doubles; x and y are public, so code may change them directly as well as
 * through setX and setY.
 */
package app.databinding.geometry;

/** A point: x is the longitude, y the latitude. */
public final class Point2 {
    public double x;
    public double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final void setX(double x) {
        this.x = x;
    }

    public final void setY(double y) {
        this.y = y;
    }

    public final double getLongitude() {
        return x;
    }

    public final double getLatitude() {
        return y;
    }
}
