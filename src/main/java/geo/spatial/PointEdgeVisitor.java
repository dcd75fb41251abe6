/*
 * Visited once per edge, it measures the segment's distance from the fixed point and writes it to
 * the shared holder when it is smaller.
 */
package geo.spatial;

import au.com.melmeren.model.geo.Point;

import metrics.DistanceCalculator;
import metrics.EdgeVisitor;

import values.ValueHolder;

/**
 * Edge callback that keeps the smallest distance from a point to the edges seen so far.
 */
public final class PointEdgeVisitor implements EdgeVisitor {
    public final Point point;
    public final ValueHolder distance;

    public PointEdgeVisitor(Point point, ValueHolder distance) {
        this.point = point;
        this.distance = distance;
    }

    @Override
    public final void visit(Point start, Point end, ValueHolder result) {
        double edgeDistance = DistanceCalculator.segmentDistance(point, start, end);
        // The holder must already hold a Double, or the cast throws.
        double current = ((Double) distance.value).doubleValue();
        // NaN means no distance yet, so the first edge always sets it.
        if (Double.isNaN(current) || edgeDistance < current) {
            distance.value = Double.valueOf(edgeDistance);
        }
    }
}
