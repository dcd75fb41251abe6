/*
 * Maps each shape kind to the name JSON gives it.
 */
package au.com.melmeren.model.geo

enum class GeometryType(val typeName: String) {
    POINT("point"),
    CIRCLE("circle"),
    BOUNDING_BOX("boundingBox"),
    POLYGON("polygon"),
    LINE_STRING("lineString"),
}
