/*
 * Per-edge callback that tests whether a segment comes within a circle's radius of its centre. The
 * constructor's argument order sets the mode: (relations, circle, holder) gives mode 1, and
 * (relations, holder, circle) gives mode 0. In either mode, visit measures the segment's distance
 * to the centre with DistanceCalculator.segmentDistance. It writes the verdict into both the
 * shared holder and the per-edge result, so the holder always carries the verdict of the most
 * recently visited edge.
 */
package geo.spatial;

import au.com.melmeren.model.geo.Circle;
import au.com.melmeren.model.geo.Point;

import metrics.DistanceCalculator;
import metrics.EdgeVisitor;

import values.ValueHolder;

public final class CircleEdgeVisitor implements EdgeVisitor {
    public final int mode;
    public final Circle circle;
    public final ValueHolder holder;
    public final GeometryRelations relations;

    public CircleEdgeVisitor(GeometryRelations geometryRelations, Circle circle, ValueHolder holder) {
        this.mode = 1;
        this.relations = geometryRelations;
        this.circle = circle;
        this.holder = holder;
    }

    @Override
    public final void visit(Point point, Point point2, ValueHolder result) {
        int mode = this.mode;
        ValueHolder holder = this.holder;
        Circle circle = this.circle;
        GeometryRelations geometryRelations = this.relations;
        switch (mode) {
            case 0: {
                DistanceCalculator calculator = geometryRelations.distanceCalc;
                Point center = circle.getCenter();
                calculator.getClass();
                // The bound is inclusive, so an edge exactly one radius from the centre counts.
                // For example, a segment 5 from the centre of a circle of radius 5 gives true.
                boolean touches = DistanceCalculator.segmentDistance(center, point, point2) <= circle.getRadius();
                holder.value = Boolean.valueOf(touches);
                result.value = Boolean.valueOf(touches);
                return;
            }
            default: {
                DistanceCalculator calculator = geometryRelations.distanceCalc;
                Point center = circle.getCenter();
                calculator.getClass();
                boolean touches = DistanceCalculator.segmentDistance(center, point, point2) <= circle.getRadius();
                holder.value = Boolean.valueOf(touches);
                result.value = Boolean.valueOf(touches);
                return;
            }
        }
    }

    public CircleEdgeVisitor(GeometryRelations geometryRelations, ValueHolder holder, Circle circle) {
        this.mode = 0;
        this.relations = geometryRelations;
        this.holder = holder;
        this.circle = circle;
    }
}
