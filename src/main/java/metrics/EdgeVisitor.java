package metrics;

import au.com.melmeren.model.geo.Point;

import values.ValueHolder;

/**
 * Called with each edge of a shape in turn; setting the result to true ends the walk.
 */
public interface EdgeVisitor {
    void visit(Point start, Point end, ValueHolder result);
}
