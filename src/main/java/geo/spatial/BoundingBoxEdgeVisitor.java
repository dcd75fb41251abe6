/*
 * Per-edge callback that relates one edge of another shape to a bounding box and stores a Boolean
 * in the result holder passed to visit. GeometryRelations builds it with mode 0 for box-to-polygon
 * distance and mode 1 for box-polygon intersection. In both cases it shares a ValueHolder with the
 * caller, which reads that holder after DistanceCalculator.forEachEdge returns.
 */
package geo.spatial;

import au.com.melmeren.model.geo.BoundingBox;
import au.com.melmeren.model.geo.Point;

import com.facebook.s_2;

import metrics.DistanceCalculator;
import metrics.EdgeVisitor;

import values.ValueHolder;

import java.util.List;

public final class BoundingBoxEdgeVisitor implements EdgeVisitor {
    public final int mode;
    public final BoundingBox box;
    public final ValueHolder holder;
    public final GeometryRelations relations;

    public BoundingBoxEdgeVisitor(GeometryRelations geometryRelations, BoundingBox boundingBox, ValueHolder holder, int mode) {
        this.mode = mode;
        this.relations = geometryRelations;
        this.box = boundingBox;
        this.holder = holder;
    }

    @Override
    public final void visit(Point point, Point point2, ValueHolder result) {
        int mode = this.mode;
        ValueHolder holder = this.holder;
        BoundingBox boundingBox = this.box;
        switch (mode) {
            case 0:
                boundingBox.enumerateVertices(new s_2(23, this, point, point2));
                // The shared holder must hold a Double, and GeometryRelations seeds it with NaN.
                // NaN compares false, so the edge is reported true only once the holder holds a
                // value of 1.0E-13 or less.
                result.value = ((Double) holder.value).doubleValue() <= 1.0E-13d;
                return;
            default: {
                DistanceCalculator calculator = this.relations.distanceCalc;
                List<Point> vertices = boundingBox.getVertices();
                s_2 edgeCallback = new s_2(27, this, point, point2);
                calculator.getClass();
                // Walks the box's vertices with an s_2 callback built from this edge, then reports
                // the edge true once the shared holder is non-null.
                DistanceCalculator.forEachEdge(vertices, edgeCallback, true);
                result.value = holder.value != null;
                return;
            }
        }
    }
}
