/*
 * Fixes are built either from a platform Location, with missing readings replaced, or from bare
 * coordinates. Both routes end in one private constructor that wraps latitude and longitude in a
 * Point. distanceTo compares two fixes through the platform's distance routine.
 */
package location;

import android.location.Location;

import au.com.melmeren.model.geo.Point;

/**
 * One location fix as the engine evaluates it: the point, its accuracy in metres, the time and
 * the platform's speed, bearing and altitude. Values the platform does not report are -1 (speed,
 * bearing) or null (altitude).
 */
public final class LocationFix {

    private final Point point;
    private final float accuracy;
    public final long timestamp;
    /**
     * Always equal to timestamp, since both fields are set from the same argument.
     */
    public final long time;
    public final String provider;
    public final float speed;
    public final float bearing;
    public final Double altitude;
    public final Float altitudeAccuracy;

    public LocationFix(long timestamp, double latitude, double longitude, float accuracy, String provider) {
        // A fix from raw values has no speed, bearing or altitude readings, so it passes -1 for
        // each of the first two and null for both altitude fields.
        this(timestamp, latitude, longitude, accuracy, provider, -1.0F, -1.0F, null, null);
    }

    public LocationFix(Location location) {
        // Each optional reading is copied only when the Location reports having it; for example, a
        // fix with no bearing gets -1 here and null altitude if hasAltitude is false.
        this(location.getTime(), location.getLatitude(), location.getLongitude(), location.getAccuracy(),
                location.getProvider(),
                location.hasSpeed() ? location.getSpeed() : -1.0F,
                location.hasBearing() ? location.getBearing() : -1.0F,
                location.hasAltitude() ? Double.valueOf(location.getAltitude()) : null,
                location.hasVerticalAccuracy() ? Float.valueOf(location.getVerticalAccuracyMeters()) : null);
    }

    private LocationFix(long timestamp, double latitude, double longitude, float accuracy, String provider,
                        float speed, float bearing, Double altitude, Float altitudeAccuracy) {
        this.point = new Point(latitude, longitude);
        this.accuracy = accuracy;
        this.timestamp = timestamp;
        this.time = timestamp;
        this.provider = provider;
        this.speed = speed;
        this.bearing = bearing;
        this.altitude = altitude;
        this.altitudeAccuracy = altitudeAccuracy;
    }

    public Point getPoint() {
        return point;
    }

    public float getAccuracy() {
        return accuracy;
    }

    /** Distance in metres over the earth's surface. */
    public double distanceTo(LocationFix other) {
        // distanceBetween writes the distance into the first slot of the array it is given, so one
        // slot is enough.
        float[] results = new float[1];
        Location.distanceBetween(point.getLatitude(), point.getLongitude(),
                other.point.getLatitude(), other.point.getLongitude(), results);
        // The float result widens to double.
        return results[0];
    }

    @Override
    public String toString() {
        // Leaves out speed, bearing and altitude.
        return "LocationFix{" + point + " acc=" + accuracy + " t=" + timestamp + " " + provider + "}";
    }
}
