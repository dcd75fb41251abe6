// Merged callback under an obfuscated name: the geometry library's vertex and edge callbacks (variants 23-26: nearest vertex to a segment; 27-28: segments that cross).
package com.facebook;

import au.com.melmeren.model.geo.IPolygonal;
import au.com.melmeren.model.geo.Point;

import geo.spatial.BoundingBoxEdgeVisitor;
import geo.spatial.PolygonEdgeVisitor;

import metrics.DistanceCalculator;
import metrics.EdgeVisitor;

import values.ValueHolder;

public final class s_2 implements IPolygonal.IVertexHandler, EdgeVisitor {
    public final int variant;
    public final Object owner;
    public final Point start;
    public final Point end;

    public s_2(int variant, Object owner, Point start, Point end) {
        this.variant = variant;
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    private ValueHolder ownerHolder() {
        return owner instanceof BoundingBoxEdgeVisitor ? ((BoundingBoxEdgeVisitor) owner).holder : ((PolygonEdgeVisitor) owner).holder;
    }

    /** Keeps the smallest distance from a vertex of the shape to this segment. */
    @Override
    public void handleVertex(Point vertex, ValueHolder stop) {
        ValueHolder holder = ownerHolder();
        double distance = DistanceCalculator.segmentDistance(vertex, start, end);
        Object current = holder.value;
        if (!(current instanceof Double) || Double.isNaN((Double) current) || distance < (Double) current) {
            holder.value = Double.valueOf(distance);
        }
    }

    /** Records where an edge of the shape crosses this segment, and ends the walk. */
    @Override
    public void visit(Point edgeStart, Point edgeEnd, ValueHolder result) {
        Point crossing = crossing(start, end, edgeStart, edgeEnd);
        if (crossing != null) {
            ownerHolder().value = crossing;
            result.value = Boolean.TRUE;
        }
    }

    private static Point crossing(Point a, Point b, Point c, Point d) {
        double rx = b.getLongitude() - a.getLongitude();
        double ry = b.getLatitude() - a.getLatitude();
        double sx = d.getLongitude() - c.getLongitude();
        double sy = d.getLatitude() - c.getLatitude();
        double denominator = rx * sy - ry * sx;
        double qx = c.getLongitude() - a.getLongitude();
        double qy = c.getLatitude() - a.getLatitude();
        if (denominator == 0.0) {
            return null;
        }
        double t = (qx * sy - qy * sx) / denominator;
        double u = (qx * ry - qy * rx) / denominator;
        if (t < 0.0 || t > 1.0 || u < 0.0 || u > 1.0) {
            return null;
        }
        return new Point(a.getLatitude() + t * ry, a.getLongitude() + t * rx);
    }
}
