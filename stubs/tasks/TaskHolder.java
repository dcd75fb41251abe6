// Merged helper under an invented name: the geometry library's bounds helper (variant 14: the bounding box of a shape's vertices).
package tasks;

import au.com.melmeren.model.geo.BoundingBox;
import au.com.melmeren.model.geo.Point;
import au.com.melmeren.model.geo.Polygonal;

public final class TaskHolder {
    public final int variant;
    public final Object owner;

    public TaskHolder(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    public BoundingBox boundsOf(Polygonal polygonal) {
        double north = -90.0;
        double south = 90.0;
        double east = -180.0;
        double west = 180.0;
        for (Point vertex : polygonal.getVertices()) {
            north = Math.max(north, vertex.getLatitude());
            south = Math.min(south, vertex.getLatitude());
            east = Math.max(east, vertex.getLongitude());
            west = Math.min(west, vertex.getLongitude());
        }
        return new BoundingBox(north, east, south, west);
    }
}
