package au.com.melmeren.model.geo

/**
 * A shape in latitude/longitude: Point, Circle, BoundingBox, Polygon or LineString. JSON names the
 * concrete class in its geometryType field (GeometryType).
 */
interface Geometry
