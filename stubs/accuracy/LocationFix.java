// Stand-in for the location SDK's filtered fix (outside code, not in the tree): a platform fix with the movement values GeoTriggeringManager computes against the previous fix. Values not computed are -1 (-1000 for acceleration).
package accuracy;

import android.location.Location;

import java.util.ArrayList;

import au.com.melmeren.model.geo.Point;

public final class LocationFix {
    /** Fixes passed to record(), oldest first, at most MAX_RECORDED. */
    public static final ArrayList<LocationFix> recorded = new ArrayList<>();
    private static final int MAX_RECORDED = 100;

    private final Point point;
    private final float accuracy;
    public final long time;
    public long timeDelta = -1L;
    public double distance = -1.0;
    public double speed = -1.0;
    public double acceleration = -1000.0;
    public double bearing = -1.0;
    public FixReliability reliability;
    public String debugInfo;

    public LocationFix(Location location) {
        this.point = new Point(location.getLatitude(), location.getLongitude());
        this.accuracy = location.getAccuracy();
        this.time = location.getTime();
    }

    public Point getPoint() {
        return point;
    }

    public float getAccuracy() {
        return accuracy;
    }

    /** Distance in metres over the earth's surface. */
    public double distanceFrom(LocationFix other) {
        float[] results = new float[1];
        Location.distanceBetween(other.point.getLatitude(), other.point.getLongitude(),
                point.getLatitude(), point.getLongitude(), results);
        return results[0];
    }

    public void record() {
        synchronized (recorded) {
            recorded.add(this);
            if (recorded.size() > MAX_RECORDED) {
                recorded.remove(0);
            }
        }
    }
}
