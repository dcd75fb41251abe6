/*
 * A mutable position fix whose equality covers all three values. Doubles are compared with
 * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, and hashCode follows the same rule
 * through Double.hashCode.
 */
package au.com.melmeren.model.geo;

import java.io.Serializable;

/**
 * A position fix: the point, its horizontal accuracy and its altitude, in metres.
 */
public class Location implements Serializable {
    /**
     * A Location never set reads as point 0,0 with zero accuracy and altitude.
     */
    private Point point = new Point(0.0, 0.0);
    private double accuracy;
    private double altitude;

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Location)) {
            return false;
        }
        Location other = (Location) o;
        // Double.compare, not ==, keeps equals consistent with the Double.hashCode values below.
        return point.equals(other.point) && Double.compare(accuracy, other.accuracy) == 0
                && Double.compare(altitude, other.altitude) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the multiplier 31, the same pattern most Java hashCode
        // methods use.
        int result = point.hashCode();
        result = 31 * result + Double.hashCode(accuracy);
        return 31 * result + Double.hashCode(altitude);
    }

    @Override
    public String toString() {
        return "Location{point=" + point + ", accuracy=" + accuracy + ", altitude=" + altitude + '}';
    }
}
