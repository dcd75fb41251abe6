/*
 * Abstract base for shapes described by an ordered list of points. It is built from an optional
 * point list plus an optional flat array of latitude, longitude pairs. Subclasses may override
 * getVertices and setVertices, and every method here except the constructor's initial assignment
 * reaches the list through them. It also holds a bounding box that callers store with
 * setCachedBoundingBox, and a fallback vertex count reported while the list is empty.
 */
package au.com.melmeren.model.geo;

import com.google.android.play.core.assetpacks.z0_2;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import json.JsonIgnore;

import values.ValueHolder;

public abstract class Polygonal implements Geometry, IPolygonal {
    /**
     * Never computed here; it holds only what setCachedBoundingBox stored, or null.
     */
    private BoundingBox boundingBox;
    private List<Point> vertices;
    /**
     * Reported by getVerticesSize only while the vertex list is empty.
     */
    private int storedVerticesSize = 0;

    public Polygonal(List<Point> list, double[] dArr) {
        z0_2.r("latLongPairs", dArr);
        this.vertices = new ArrayList<>();
        if (list != null && list.size() > 0) {
            // setVertices can be overridden and runs during construction, so a subclass override
            // executes before that subclass's own field initializers and constructor body.
            setVertices(list);
        }
        if (!(dArr.length == 0)) {
            // Pairs are read as latitude then longitude: {1, 2, 3, 4} adds (1, 2) and (3, 4) and
            // sets the stored count to 2.
            if ((dArr.length & 1) == 0) {
                int i = 0;
                while (i < dArr.length) {
                    double d = dArr[i];
                    int i2 = i + 1;
                    addVertex(new Point(d, dArr[i2]));
                    i += 2;
                }
                this.storedVerticesSize = dArr.length / 2;
                return;
            }
            // An odd count, such as 3 values, would leave a latitude without its longitude.
            throw new RuntimeException("Must be an even number of double values");
        }
    }

    private final void addVertex(Point point) {
        // Recreates the list if a subclass's getVertices returns null.
        if (getVertices() == null) {
            setVertices(new ArrayList<>());
        }
        CollectionUtils.addItem(point, getVertices());
    }

    @JsonIgnore(ignore = true)
    public static void getBoundingBox$annotations() {
    }

    @JsonIgnore(ignore = true)
    public static void getVerticesSize$annotations() {
    }

    /**
     * Stops after the vertex during which the handler sets the holder to true. An empty list calls
     * the handler zero times.
     */
    public void enumerateVertices(IPolygonal.IVertexHandler handler) {
        ValueHolder valueHolder = new ValueHolder(Boolean.FALSE);
        Iterator<Point> it = getVertices().iterator();
        while (it.hasNext()) {
            z0_2.n(handler);
            handler.handleVertex(it.next(), valueHolder);
            Object obj = valueHolder.value;
            z0_2.n(obj);
            if (((Boolean) obj).booleanValue()) {
                return;
            }
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares point by point in order, so the same points in another order are unequal. This
        // version accepts any Polygonal subclass, though a subclass may narrow it.
        return (obj instanceof Polygonal) && Arrays.equals(getVertices().toArray(), ((Polygonal) obj).getVertices().toArray());
    }

    public final BoundingBox getBoundingBox() {
        return this.boundingBox;
    }

    public List<Point> getVertices() {
        return this.vertices;
    }

    public final int getVerticesSize() {
        // Example: with an empty list and a stored count of 4, this returns 4; with 3 points in
        // the list it returns 3.
        return getVertices().size() > 0 ? getVertices().size() : this.storedVerticesSize;
    }

    public int hashCode() {
        return getVertices().hashCode();
    }

    public final void setCachedBoundingBox(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
    }

    public void setVertices(List<Point> list) {
        z0_2.r("<set-?>", list);
        this.vertices = list;
    }

    public final void setVerticesSize(int i) {
        this.storedVerticesSize = i;
    }
}
