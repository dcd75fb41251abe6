package a6

import au.com.melmeren.model.geo.Geometry
import java.io.Serializable
import java.util.Date

/**
 * Base of the spatial objects whose geometry is worked out from their own fields (beacons).
 */
abstract class ApiListItemSyncRequestCompanion(val objectId: String, val objectCreationTime: Date) : Serializable {
    abstract fun getGeometry(): Geometry
}
