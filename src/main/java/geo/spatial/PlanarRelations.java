/*
 * Plane implementation of the two GeometryRelations hooks, using its own new DistanceCalculator
 * for all measuring. distanceToBox returns zero for a point inside the box, otherwise the smallest
 * of the four edge segment distances. containsPoint applies a bounding-box prefilter, then an
 * even-odd ray cast that treats latitude and longitude as plane coordinates. Only Polygon
 * instances can contain a point.
 */
package geo.spatial;

import au.com.melmeren.model.geo.BoundingBox;
import au.com.melmeren.model.geo.LineString;
import au.com.melmeren.model.geo.Point;
import au.com.melmeren.model.geo.Polygon;
import au.com.melmeren.model.geo.Polygonal;

import metrics.DistanceCalculator;

import tasks.TaskHolder;

import java.util.List;

public final class PlanarRelations extends GeometryRelations {
    public PlanarRelations() {
        super(new DistanceCalculator());
    }

    @Override
    public final double distanceToBox(Point point, BoundingBox boundingBox) {
        // boxContainsPoint is half-open, so a point on the north or east edge goes on to the edge
        // distances.
        if (GeometryRelations.boxContainsPoint(boundingBox, point)) {
            return 0.0d;
        }
        Point northWest = boundingBox.getNorthWest();
        Point northEast = boundingBox.getNorthEast();
        Point southEast = boundingBox.getSouthEast();
        Point southWest = boundingBox.getSouthWest();
        this.distanceCalc.getClass();
        double minDistance = DistanceCalculator.segmentDistance(point, northWest, northEast);
        double eastDistance = DistanceCalculator.segmentDistance(point, northEast, southEast);
        if (eastDistance < minDistance) {
            minDistance = eastDistance;
        }
        double southDistance = DistanceCalculator.segmentDistance(point, southEast, southWest);
        if (southDistance < minDistance) {
            minDistance = southDistance;
        }
        double westDistance = DistanceCalculator.segmentDistance(point, southWest, northWest);
        return westDistance < minDistance ? westDistance : minDistance;
    }

    @Override
    public final boolean containsPoint(Point point, Polygonal polygonal) {
        if (polygonal instanceof LineString) {
            return false;
        }
        if (polygonal instanceof Polygon) {
            Polygon polygon = (Polygon) polygonal;
            // A point outside the polygon's bounding box returns false without the ray cast.
            if (GeometryRelations.boxContainsPoint(new TaskHolder(14, this.distanceCalc).boundsOf(polygon), point)) {
                List<Point> vertices = polygon.getVertices();
                int size = vertices.size();
                double longitude = point.getLongitude();
                double latitude = point.getLatitude();
                // previous starts at the last vertex, so the first edge checked joins the last
                // vertex back to the first.
                int previous = size - 1;
                int i = 0;
                boolean inside = false;
                // Ray casting: toggle on every edge that crosses the point's latitude to its east
                while (i < size) {
                    Point current = vertices.get(i);
                    int flags = DistanceCalculator.flags;
                    Point prior = vertices.get(previous);
                    // Using >= on both ends counts a vertex exactly at the point's latitude as
                    // above, so an edge through it is counted once. It also guarantees the two
                    // latitudes differ, so the division below never has a zero divisor.
                    boolean crosses = (current.getLatitude() >= latitude) != (prior.getLatitude() >= latitude);
                    if (crosses) {
                        double longitudeSpan = prior.getLongitude() - current.getLongitude();
                        // Example with vertices (lat, lon) (0,0), (10,0), (10,10), (0,10) and the
                        // point (5,5): only the edges at longitude 0 and 10 cross latitude 5. The
                        // test 5 <= 0 fails and 5 <= 10 toggles once, so inside ends true.
                        double offset = (latitude - current.getLatitude()) * longitudeSpan
                                / (prior.getLatitude() - current.getLatitude());
                        if (longitude <= current.getLongitude() + offset) {
                            inside = !inside;
                        }
                    }
                    previous = i;
                    i++;
                }
                return inside;
            }
        }
        return false;
    }
}
