package au.com.melmeren.ruleEngine.model.filter

import au.com.melmeren.model.geo.ISpatialObject

/**
 * A filter that watches one fence or beacon.
 */
interface SpatialFilter {
    val spatialObject: ISpatialObject
}
