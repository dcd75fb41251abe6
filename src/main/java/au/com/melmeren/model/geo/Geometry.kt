package au.com.melmeren.model.geo

import android.os.Parcelable

/**
 * A shape in latitude/longitude: Point, Circle, BoundingBox, Polygon or LineString. JSON names the
 * concrete class in its geometryType field (GeometryType).
 */
interface Geometry : Parcelable
