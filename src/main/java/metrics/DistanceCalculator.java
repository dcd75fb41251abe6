package metrics;

import au.com.melmeren.model.geo.Point;

import java.util.List;

import values.ValueHolder;

/**
 * Distances in metres between points and segments on the earth's surface, and the edge walk that
 * the shape relations build on.
 */
public final class DistanceCalculator {
    private static final double EARTH_RADIUS = 6371008.8;
    public static int flags;

    /** Great-circle distance between two points. */
    public static double pointDistance(Point a, Point b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /**
     * Distance from a point to the segment from a to b, measured on a plane laid on the earth at
     * the point, which holds for the short edges of fences.
     */
    public static double segmentDistance(Point point, Point a, Point b) {
        double scale = Math.cos(Math.toRadians(point.getLatitude()));
        double ax = Math.toRadians(a.getLongitude() - point.getLongitude()) * scale * EARTH_RADIUS;
        double ay = Math.toRadians(a.getLatitude() - point.getLatitude()) * EARTH_RADIUS;
        double bx = Math.toRadians(b.getLongitude() - point.getLongitude()) * scale * EARTH_RADIUS;
        double by = Math.toRadians(b.getLatitude() - point.getLatitude()) * EARTH_RADIUS;
        double dx = bx - ax;
        double dy = by - ay;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0.0 ? 0.0 : Math.max(0.0, Math.min(1.0, -(ax * dx + ay * dy) / lengthSquared));
        double x = ax + t * dx;
        double y = ay + t * dy;
        return Math.sqrt(x * x + y * y);
    }

    /**
     * Visits each edge of the vertex list in order, and the closing edge back to the first vertex
     * when closed is true, until the visitor sets the result to true.
     */
    public static void forEachEdge(List<Point> vertices, EdgeVisitor visitor, boolean closed) {
        ValueHolder result = new ValueHolder(Boolean.FALSE);
        int count = vertices.size();
        int edges = closed ? count : count - 1;
        for (int i = 0; i < edges; i++) {
            visitor.visit(vertices.get(i), vertices.get((i + 1) % count), result);
            if (Boolean.TRUE.equals(result.value)) {
                return;
            }
        }
    }

    public double distance(Point a, Point b) {
        return pointDistance(a, b);
    }

    public double distanceToSegment(Point point, Point a, Point b) {
        return segmentDistance(point, a, b);
    }

    public void visitEdges(List<Point> vertices, EdgeVisitor visitor, boolean closed) {
        forEachEdge(vertices, visitor, closed);
    }
}
