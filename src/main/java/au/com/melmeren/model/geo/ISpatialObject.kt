package au.com.melmeren.model.geo

/**
 * A fence or a beacon: something a rule's spatial filter watches. JSON names the concrete class
 * in its objectType field (ObjectType).
 */
interface ISpatialObject {
    val lastUpdateTime: java.util.Date
}
