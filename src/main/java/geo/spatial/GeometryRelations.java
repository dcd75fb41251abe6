/*
 * Distances and intersection tests between points, bounding boxes, circles and polygonal shapes,
 * built on a DistanceCalculator. distance and intersects test each ordered pair of shape kinds in
 * turn, and whichever branch matches sets the result; a pair that no branch matches returns -1.0
 * or false. Polygon work runs through DistanceCalculator.forEachEdge with edge visitors that share
 * a ValueHolder, which the method reads once the walk ends. Subclasses supply the point-in-polygon
 * test and the point-to-box distance, which the shared code calls for containment tests and box
 * distances.
 */
package geo.spatial;

import au.com.melmeren.model.geo.BoundingBox;
import au.com.melmeren.model.geo.Circle;
import au.com.melmeren.model.geo.Geometry;
import au.com.melmeren.model.geo.Point;
import au.com.melmeren.model.geo.Polygon;
import au.com.melmeren.model.geo.Polygonal;

import metrics.EdgeVisitor;

import metrics.DistanceCalculator;

import tasks.TaskHolder;

import values.ValueHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class GeometryRelations {
    /**
     * The visitors created here reach the calculator through their relations field.
     */
    public final DistanceCalculator distanceCalc;
    /**
     * Computes a polygonal's bounding box for the overlap prefilters in boxIntersectsPolygonal and
     * intersects.
     */
    public final TaskHolder boundsHelper;

    static {
        new HashMap<>();
    }

    public GeometryRelations(DistanceCalculator distanceCalculator) {
        this.distanceCalc = distanceCalculator;
        this.boundsHelper = new TaskHolder(14, distanceCalculator);
    }

    /**
     * Half-open test: the south and west edges count as inside, the north and east edges as
     * outside. With south 0, north 10, west 0 and east 10, the point (0, 0) is inside and (10, 5)
     * is not. A box whose west is not below its east contains no point.
     */
    public static boolean boxContainsPoint(BoundingBox boundingBox, Point point) {
        if (point.getLatitude() >= boundingBox.getSouth() && point.getLatitude() < boundingBox.getNorth() && point.getLongitude() >= boundingBox.getWest() && point.getLongitude() < boundingBox.getEast()) {
            return true;
        }
        return false;
    }

    /**
     * All comparisons are strict, so boxes that only share an edge or a corner do not overlap. For
     * example, longitudes 0 to 10 and 10 to 20 fail because 10 > 10 is false.
     */
    public static boolean boxesOverlap(BoundingBox boundingBox, BoundingBox boundingBox2) {
        if (boundingBox.getWest() < boundingBox2.getEast() && boundingBox.getEast() > boundingBox2.getWest() && boundingBox.getSouth() < boundingBox2.getNorth() && boundingBox.getNorth() > boundingBox2.getSouth()) {
            return true;
        }
        return false;
    }

    /**
     * Subclass hook that intersects, boxIntersectsPolygonal and circleIntersectsPolygonal call for
     * containment.
     */
    public abstract boolean containsPoint(Point point, Polygonal polygonal);

    /**
     * Subclass hook that distance uses for every pair involving a box except box-polygonal.
     */
    public abstract double distanceToBox(Point point, BoundingBox boundingBox);

    /**
     * Walks the polygonal's edges with a PointEdgeVisitor that shares distanceHolder, then returns
     * the Double that holder ends with. The result is NaN if the visitor never replaced the seed.
     */
    public final double distancePointToPolygon(Point point, Polygonal polygonal) {
        ValueHolder holder = new ValueHolder();
        ValueHolder distanceHolder = new ValueHolder(Double.valueOf(Double.NaN));
        List<Point> vertices = polygonal.getVertices();
        EdgeVisitor polygonVisitor = new PointEdgeVisitor(point, distanceHolder);
        boolean isPolygon = polygonal instanceof Polygon;
        this.distanceCalc.getClass();
        DistanceCalculator.forEachEdge(vertices, polygonVisitor, isPolygon);
        return ((Double) distanceHolder.value).doubleValue();
    }

    /**
     * Two walks share one holder seeded with NaN. First each polygonal edge is visited by a mode 0
     * BoundingBoxEdgeVisitor, then each box edge by a mode 0 PolygonEdgeVisitor. The Double left
     * in the holder is returned as the distance.
     */
    public final double distanceBoxToPolygon(BoundingBox boundingBox, Polygonal polygonal) {
        ValueHolder holder = new ValueHolder(Double.valueOf(Double.NaN));
        List<Point> vertices = polygonal.getVertices();
        BoundingBoxEdgeVisitor boxVisitor = new BoundingBoxEdgeVisitor(this, boundingBox, holder, 0);
        boolean isPolygon = polygonal instanceof Polygon;
        this.distanceCalc.getClass();
        DistanceCalculator.forEachEdge(vertices, boxVisitor, isPolygon);
        DistanceCalculator.forEachEdge(boundingBox.getVertices(), new PolygonEdgeVisitor(this, polygonal, holder, 0), true);
        return ((Double) holder.value).doubleValue();
    }

    /**
     * Each branch below tests one ordered pair of kinds and overwrites distance, so a pair that no
     * branch matches keeps -1.0. Circle pairs subtract the radius from a centre distance and clamp
     * at zero, so a negative difference becomes 0.
     */
    public final double distance(Geometry geometry, Geometry geometry2) {
        boolean isPoint = geometry instanceof Point;
        DistanceCalculator calculator = this.distanceCalc;
        double distance;
        if (isPoint && (geometry2 instanceof Point)) {
            Point point = (Point) geometry;
            Point point2 = (Point) geometry2;
            calculator.getClass();
            distance = DistanceCalculator.pointDistance(point, point2);
        } else {
            distance = -1.0d;
        }
        if (isPoint && (geometry2 instanceof BoundingBox)) {
            distance = distanceToBox((Point) geometry, (BoundingBox) geometry2);
        }
        if (isPoint && (geometry2 instanceof Circle)) {
            Point point = (Point) geometry;
            Circle circle = (Circle) geometry2;
            Point center = circle.getCenter();
            calculator.getClass();
            // Example: a centre 10 from the point with radius 3 gives 7, while radius 12 gives
            // max(-2, 0) = 0.
            distance = Math.max(DistanceCalculator.pointDistance(center, point) - circle.getRadius(), 0.0d);
        }
        if (isPoint && (geometry2 instanceof Polygonal)) {
            distance = distancePointToPolygon((Point) geometry, (Polygonal) geometry2);
        }
        boolean isBox = geometry instanceof BoundingBox;
        if (isBox && (geometry2 instanceof Point)) {
            BoundingBox boundingBox = (BoundingBox) geometry;
            Point point = (Point) geometry2;
            distance = distanceToBox(point, boundingBox);
        }
        // distance starts as NaN, and every comparison with NaN is false. The first flag therefore
        // lets the first corner distance be stored unconditionally.
        if (isBox && (geometry2 instanceof BoundingBox)) {
            BoundingBox boundingBox = (BoundingBox) geometry;
            BoundingBox boundingBox2 = (BoundingBox) geometry2;
            boolean first = true;
            distance = Double.NaN;
            // Smallest distance from any corner of either box to the other box; zero when they overlap
            for (Point corner : boundingBox2.getVertices()) {
                double cornerDistance = distanceToBox(corner, boundingBox);
                if (first || cornerDistance < distance) {
                    first = false;
                    distance = cornerDistance;
                }
            }
            for (Point corner : boundingBox.getVertices()) {
                double cornerDistance = distanceToBox(corner, boundingBox2);
                if (first || cornerDistance < distance) {
                    first = false;
                    distance = cornerDistance;
                }
            }
            // This check is needed because two boxes can cross like a plus sign with no corner of
            // either inside the other, which leaves every corner distance positive.
            if (boxesOverlap(boundingBox, boundingBox2)) {
                distance = 0.0d;
            }
        }
        if (isBox && (geometry2 instanceof Circle)) {
            BoundingBox boundingBox = (BoundingBox) geometry;
            Circle circle = (Circle) geometry2;
            Point center = circle.getCenter();
            distance = Math.max(0.0d, distanceToBox(center, boundingBox) - circle.getRadius());
        }
        if (isBox && (geometry2 instanceof Polygonal)) {
            distance = distanceBoxToPolygon((BoundingBox) geometry, (Polygonal) geometry2);
        }
        boolean isCircle = geometry instanceof Circle;
        if (isCircle && (geometry2 instanceof Point)) {
            Circle circle = (Circle) geometry;
            Point point = (Point) geometry2;
            Point center = circle.getCenter();
            calculator.getClass();
            distance = Math.max(DistanceCalculator.pointDistance(center, point) - circle.getRadius(), 0.0d);
        }
        if (isCircle && (geometry2 instanceof BoundingBox)) {
            Circle circle = (Circle) geometry;
            BoundingBox boundingBox = (BoundingBox) geometry2;
            Point center = circle.getCenter();
            distance = Math.max(0.0d, distanceToBox(center, boundingBox) - circle.getRadius());
        }
        if (isCircle && (geometry2 instanceof Circle)) {
            Circle circle = (Circle) geometry;
            Circle circle2 = (Circle) geometry2;
            Point center = circle.getCenter();
            Point center2 = circle2.getCenter();
            calculator.getClass();
            double centerDistance = DistanceCalculator.pointDistance(center, center2);
            double radius = circle.getRadius();
            // Gap between the rims: centres 10 apart with radii 3 and 4 give 3, and overlapping
            // circles clamp to 0.
            distance = Math.max(0.0d, centerDistance - (circle2.getRadius() + radius));
        }
        if (isCircle && (geometry2 instanceof Polygonal)) {
            Circle circle = (Circle) geometry;
            Polygonal polygonal = (Polygonal) geometry2;
            distance = Math.max(0.0d, distancePointToPolygon(circle.getCenter(), polygonal) - circle.getRadius());
        }
        boolean isPolygonal = geometry instanceof Polygonal;
        if (isPolygonal && (geometry2 instanceof Point)) {
            Polygonal polygonal = (Polygonal) geometry;
            distance = distancePointToPolygon((Point) geometry2, polygonal);
        }
        if (isPolygonal && (geometry2 instanceof BoundingBox)) {
            Polygonal polygonal = (Polygonal) geometry;
            distance = distanceBoxToPolygon((BoundingBox) geometry2, polygonal);
        }
        if (isPolygonal && (geometry2 instanceof Circle)) {
            Polygonal polygonal = (Polygonal) geometry;
            Circle circle = (Circle) geometry2;
            distance = Math.max(0.0d, distancePointToPolygon(circle.getCenter(), polygonal) - circle.getRadius());
        }
        // One NaN-seeded holder is shared across two walks. First polygonal's edges are visited
        // against polygonal2 in mode 1, then polygonal2's edges against polygonal in mode 2, and
        // the Double left afterwards is the result.
        if (isPolygonal && (geometry2 instanceof Polygonal)) {
            Polygonal polygonal = (Polygonal) geometry;
            Polygonal polygonal2 = (Polygonal) geometry2;
            ValueHolder holder = new ValueHolder(Double.valueOf(Double.NaN));
            List<Point> vertices = polygonal.getVertices();
            PolygonEdgeVisitor polygonVisitor = new PolygonEdgeVisitor(this, polygonal2, holder, 1);
            boolean isPolygon = polygonal instanceof Polygon;
            calculator.getClass();
            DistanceCalculator.forEachEdge(vertices, polygonVisitor, isPolygon);
            DistanceCalculator.forEachEdge(polygonal2.getVertices(), new PolygonEdgeVisitor(this, polygonal, holder, 2), polygonal2 instanceof Polygon);
            distance = ((Double) holder.value).doubleValue();
        }
        return distance;
    }

    /**
     * Returns true when the centre lies in the box, or when any box edge lies within radius of the
     * centre. The edges are taken north, east, south, then west, and the || chain stops at the
     * first hit.
     */
    public final boolean boxIntersectsCircle(BoundingBox boundingBox, Circle circle) {
        // point is built from the north and west bounds and point2 from the south and east bounds.
        // The other two corners come from the box's getters.
        Point point = new Point(boundingBox.getNorth(), boundingBox.getWest());
        Point point2 = new Point(boundingBox.getSouth(), boundingBox.getEast());
        Point center = circle.getCenter();
        double radius = circle.getRadius();
        if (boxContainsPoint(boundingBox, center)) {
            return true;
        }
        DistanceCalculator calculator = this.distanceCalc;
        Point northEast = boundingBox.getNorthEast();
        calculator.getClass();
        // An edge exactly one radius from the centre counts as intersecting.
        return DistanceCalculator.segmentDistance(center, point, northEast) <= radius
                || DistanceCalculator.segmentDistance(center, boundingBox.getNorthEast(), point2) <= radius
                || DistanceCalculator.segmentDistance(center, point2, boundingBox.getSouthWest()) <= radius
                || DistanceCalculator.segmentDistance(center, boundingBox.getSouthWest(), point) <= radius;
    }

    /**
     * The checks run from cheapest to costliest and return as soon as the answer is known: vertex
     * count, then any vertex inside the box, then bounds overlap, then the edge walk, then box
     * corners inside a Polygon.
     */
    public final boolean boxIntersectsPolygonal(BoundingBox boundingBox, Polygonal polygonal) {
        // An empty shape never intersects. A single vertex reduces to the half-open box-point
        // test.
        if (polygonal.getVerticesSize() == 0) {
            return false;
        }
        if (polygonal.getVerticesSize() == 1) {
            return boxContainsPoint(boundingBox, (Point) polygonal.getVertices().get(0));
        }
        boolean vertexInBox;
        Iterator<Point> it = polygonal.getVertices().iterator();
        while (true) {
            if (it.hasNext()) {
                if (boxContainsPoint(boundingBox, it.next())) {
                    vertexInBox = true;
                    break;
                }
            } else {
                vertexInBox = false;
                break;
            }
        }
        boolean intersects = vertexInBox;
        // If no vertex lies inside the box and the polygonal's bounds miss the box, the answer is
        // false. Otherwise every edge is visited by a mode 1 BoundingBoxEdgeVisitor, and a
        // non-null holder value afterwards counts as intersecting.
        if (!vertexInBox) {
            if (!boxesOverlap(boundingBox, this.boundsHelper.boundsOf(polygonal))) {
                return false;
            }
            ValueHolder holder = new ValueHolder();
            List<Point> vertices = polygonal.getVertices();
            BoundingBoxEdgeVisitor polygonVisitor = new BoundingBoxEdgeVisitor(this, boundingBox, holder, 1);
            boolean isPolygon = polygonal instanceof Polygon;
            this.distanceCalc.getClass();
            DistanceCalculator.forEachEdge(vertices, polygonVisitor, isPolygon);
            intersects = holder.value != null;
        }
        // When no vertex lies in the box and no edge walk succeeds, a box lying wholly inside the
        // shape is found only by testing the box corners with containsPoint. Only Polygon
        // instances get this test.
        if (!intersects && (polygonal instanceof Polygon)) {
            Polygon polygon = (Polygon) polygonal;
            Iterator<Point> it2 = boundingBox.getVertices().iterator();
            while (it2.hasNext()) {
                if (containsPoint(it2.next(), polygon)) {
                    intersects = true;
                    break;
                }
            }
        }
        return intersects;
    }

    /**
     * Inclusive: a point exactly one radius from the centre is contained. This differs from the
     * strict test that intersects uses for two circles.
     */
    public final boolean circleContainsPoint(Circle circle, Point point) {
        Point center = circle.getCenter();
        this.distanceCalc.getClass();
        if (DistanceCalculator.pointDistance(center, point) <= circle.getRadius()) {
            return true;
        }
        return false;
    }

    /**
     * A Polygon that holds the centre intersects at once. Otherwise each edge is visited by a mode
     * 1 CircleEdgeVisitor, which overwrites holder with that edge's within-radius verdict, and the
     * Boolean left in holder is returned. It stays FALSE if no edge is visited.
     */
    public final boolean circleIntersectsPolygonal(Circle circle, Polygonal polygonal) {
        ValueHolder holder = new ValueHolder(Boolean.FALSE);
        if ((polygonal instanceof Polygon) && containsPoint(circle.getCenter(), (Polygon) polygonal)) {
            holder.value = Boolean.TRUE;
        } else {
            List<Point> vertices = polygonal.getVertices();
            CircleEdgeVisitor polygonVisitor = new CircleEdgeVisitor(this, circle, holder);
            boolean isPolygon = polygonal instanceof Polygon;
            this.distanceCalc.getClass();
            DistanceCalculator.forEachEdge(vertices, polygonVisitor, isPolygon);
        }
        return ((Boolean) holder.value).booleanValue();
    }

    /**
     * Uses the same dispatch pattern as distance, returning false for pairs that no branch
     * matches. Point-point compares with Point.equals. Each mixed pair calls the same helper
     * whichever argument comes first, so those results do not depend on argument order.
     */
    public final boolean intersects(Geometry geometry, Geometry geometry2) {
        boolean result;
        boolean isPoint = geometry instanceof Point;
        if (isPoint && (geometry2 instanceof Point)) {
            result = ((Point) geometry).equals((Point) geometry2);
        } else {
            result = false;
        }
        if (isPoint && (geometry2 instanceof BoundingBox)) {
            result = boxContainsPoint((BoundingBox) geometry2, (Point) geometry);
        }
        if (isPoint && (geometry2 instanceof Circle)) {
            result = circleContainsPoint((Circle) geometry2, (Point) geometry);
        }
        if (isPoint && (geometry2 instanceof Polygonal)) {
            result = containsPoint((Point) geometry, (Polygonal) geometry2);
        }
        boolean isBox = geometry instanceof BoundingBox;
        if (isBox && (geometry2 instanceof Point)) {
            result = boxContainsPoint((BoundingBox) geometry, (Point) geometry2);
        }
        if (isBox && (geometry2 instanceof BoundingBox)) {
            result = boxesOverlap((BoundingBox) geometry, (BoundingBox) geometry2);
        }
        if (isBox && (geometry2 instanceof Circle)) {
            result = boxIntersectsCircle((BoundingBox) geometry, (Circle) geometry2);
        }
        if (isBox && (geometry2 instanceof Polygonal)) {
            result = boxIntersectsPolygonal((BoundingBox) geometry, (Polygonal) geometry2);
        }
        boolean isCircle = geometry instanceof Circle;
        if (isCircle && (geometry2 instanceof Point)) {
            result = circleContainsPoint((Circle) geometry, (Point) geometry2);
        }
        if (isCircle && (geometry2 instanceof BoundingBox)) {
            result = boxIntersectsCircle((BoundingBox) geometry2, (Circle) geometry);
        }
        DistanceCalculator calculator = this.distanceCalc;
        if (isCircle && (geometry2 instanceof Circle)) {
            Circle circle = (Circle) geometry;
            Circle circle2 = (Circle) geometry2;
            Point center = circle.getCenter();
            Point center2 = circle2.getCenter();
            calculator.getClass();
            // Strict: circles whose rims just touch do not intersect. For example, radii 3 and 4
            // with centres exactly 7 apart give false.
            if (DistanceCalculator.pointDistance(center, center2) < circle.getRadius() + circle2.getRadius()) {
                result = true;
            } else {
                result = false;
            }
        }
        if (isCircle && (geometry2 instanceof Polygonal)) {
            result = circleIntersectsPolygonal((Circle) geometry, (Polygonal) geometry2);
        }
        boolean isPolygonal = geometry instanceof Polygonal;
        if (isPolygonal && (geometry2 instanceof Point)) {
            result = containsPoint((Point) geometry2, (Polygonal) geometry);
        }
        if (isPolygonal && (geometry2 instanceof BoundingBox)) {
            result = boxIntersectsPolygonal((BoundingBox) geometry2, (Polygonal) geometry);
        }
        if (isPolygonal && (geometry2 instanceof Circle)) {
            result = circleIntersectsPolygonal((Circle) geometry2, (Polygonal) geometry);
        }
        // If the two bounding boxes miss, overlaps stays false. Otherwise polygonal's edges are
        // walked against polygonal2 in mode 3. If that finds nothing, containment is tried in both
        // directions, so one shape lying wholly inside the other still counts. Each direction runs
        // only when the containing shape is a Polygon.
        if (isPolygonal && (geometry2 instanceof Polygonal)) {
            Polygonal polygonal = (Polygonal) geometry;
            Polygonal polygonal2 = (Polygonal) geometry2;
            boolean overlaps = false;
            if (boxesOverlap(this.boundsHelper.boundsOf(polygonal), this.boundsHelper.boundsOf(polygonal2))) {
                ValueHolder holder = new ValueHolder();
                List<Point> vertices = polygonal.getVertices();
                PolygonEdgeVisitor polygonVisitor = new PolygonEdgeVisitor(this, polygonal2, holder, 3);
                boolean isPolygon = polygonal instanceof Polygon;
                calculator.getClass();
                DistanceCalculator.forEachEdge(vertices, polygonVisitor, isPolygon);
                if (holder.value != null) {
                    overlaps = true;
                }
                if (!overlaps && isPolygon) {
                    Iterator<Point> it = polygonal2.getVertices().iterator();
                    while (it.hasNext()) {
                        if (containsPoint(it.next(), polygonal)) {
                            overlaps = true;
                            break;
                        }
                    }
                }
                if (!overlaps && (polygonal2 instanceof Polygon)) {
                    Iterator<Point> it2 = polygonal.getVertices().iterator();
                    while (it2.hasNext()) {
                        if (containsPoint(it2.next(), polygonal2)) {
                            overlaps = true;
                            break;
                        }
                    }
                }
            }
            result = overlaps;
        }
        return result;
    }
}
