/*
 * Maps each spatial object kind to the name JSON gives it.
 */
package au.com.melmeren.model.geo

enum class ObjectType(val obName: String) {
    FENCE("fence"),
    BEACON("beacon"),
}
