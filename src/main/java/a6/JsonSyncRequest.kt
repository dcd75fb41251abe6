package a6

import au.com.melmeren.model.geo.Geometry
import java.io.Serializable
import java.util.Date

/**
 * Base of the spatial objects that carry their own name, description and geometry (fences).
 */
abstract class JsonSyncRequest(open val id: String, open val creationTime: Date) : Serializable {
    abstract val name: String
    abstract val description: String
    abstract val geometry: Geometry
    abstract val lastUpdateTime: Date
}
