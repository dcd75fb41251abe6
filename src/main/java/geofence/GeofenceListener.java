package geofence;

import au.com.melmeren.model.geo.Geometry;

import java.util.HashSet;

/**
 * Told which fences a device has entered or left.
 */
public interface GeofenceListener {
    void onFencesEntered(HashSet<Geometry> geometries);

    void onFencesExited(HashSet<Geometry> geometries);
}
