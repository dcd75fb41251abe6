package index;

import au.com.melmeren.model.geo.Geometry;

import geo.spatial.GeometryRelations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import spatial.ZoneCallback;

/**
 * The geometries of the active fences, searched by intersection with a point, line or circle.
 * Geometries are kept and matched by identity.
 */
public final class JsonList {
    public final GeometryRelations relations;
    public final GeometryRelations distanceCalculator;
    public final CopyOnWriteArrayList<Geometry> geometries = new CopyOnWriteArrayList<>();
    public ZoneCallback callback;

    public JsonList(GeometryRelations relations) {
        this.relations = relations;
        this.distanceCalculator = relations;
    }

    public int size() {
        return geometries.size();
    }

    public boolean isIndexed(Geometry geometry) {
        for (Geometry indexed : geometries) {
            if (indexed == geometry) {
                return true;
            }
        }
        return false;
    }

    public boolean isEligible(Geometry geometry) {
        return isIndexed(geometry);
    }

    public void add(Geometry geometry) {
        if (!isIndexed(geometry)) {
            geometries.add(geometry);
        }
    }

    public void clear() {
        geometries.clear();
    }

    /** The indexed geometries that the target touches; the query context is not used. */
    public Collection<Geometry> query(Geometry target, Object queryContext) {
        List<Geometry> hits = new ArrayList<>();
        for (Geometry geometry : geometries) {
            if (relations.intersects(geometry, target)) {
                hits.add(geometry);
            }
        }
        return hits;
    }
}
