/*
 * Per-edge callback that relates an edge of one shape to a Polygonal and shares a ValueHolder with
 * GeometryRelations. Modes 0 to 2 pass an s_2 built from the edge to the polygonal's vertex
 * enumeration. They report the edge true when the shared Double is at most 1.0E-13. Mode 0 serves
 * box-to-polygon distance, and modes 1 and 2 serve the two walks of polygon-to-polygon distance.
 * Any other mode, 3 in intersects, walks the polygonal's edges and reports true once the holder is
 * non-null.
 */
package geo.spatial;

import au.com.melmeren.model.geo.Point;
import au.com.melmeren.model.geo.Polygon;
import au.com.melmeren.model.geo.Polygonal;

import com.facebook.s_2;

import metrics.DistanceCalculator;
import metrics.EdgeVisitor;

import values.ValueHolder;

import java.util.List;

public final class PolygonEdgeVisitor implements EdgeVisitor {
    public final int mode;
    public final Polygonal polygonal;
    public final ValueHolder holder;
    public final GeometryRelations relations;

    public PolygonEdgeVisitor(GeometryRelations geometryRelations, Polygonal polygonal, ValueHolder holder, int mode) {
        this.mode = mode;
        this.relations = geometryRelations;
        this.polygonal = polygonal;
        this.holder = holder;
    }

    @Override
    public final void visit(Point point, Point point2, ValueHolder result) {
        int mode = this.mode;
        ValueHolder holder = this.holder;
        Polygonal polygonal = this.polygonal;
        switch (mode) {
            case 0:
                polygonal.enumerateVertices(new s_2(24, this, point, point2));
                result.value = ((Double) holder.value).doubleValue() <= 1.0E-13d;
                return;
            case 1:
                polygonal.enumerateVertices(new s_2(25, this, point, point2));
                result.value = ((Double) holder.value).doubleValue() <= 1.0E-13d;
                return;
            case 2:
                polygonal.enumerateVertices(new s_2(26, this, point, point2));
                result.value = ((Double) holder.value).doubleValue() <= 1.0E-13d;
                return;
            default: {
                DistanceCalculator calculator = this.relations.distanceCalc;
                List<Point> vertices = polygonal.getVertices();
                s_2 edgeCallback = new s_2(28, this, point, point2);
                // The flag is true only for a Polygon, the same flag GeometryRelations passes when
                // it walks the other shape's edges.
                boolean isPolygon = polygonal instanceof Polygon;
                calculator.getClass();
                DistanceCalculator.forEachEdge(vertices, edgeCallback, isPolygon);
                result.value = holder.value != null;
                return;
            }
        }
    }
}
