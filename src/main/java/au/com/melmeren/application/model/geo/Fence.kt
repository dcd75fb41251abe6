/*
 * Holds a named geographic fence with its geometry, display and accuracy settings and timestamps,
 * and gives it value equality over its nine constructor properties. The id, creation time and
 * update time default to a fresh random UUID and the current time. So two fences built from the
 * same name and geometry without explicit ids are unequal.
 */
package au.com.melmeren.application.model.geo

import a6.JsonSyncRequest
import au.com.melmeren.model.geo.Geometry
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.model.geo.ObjectType
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * Moshi generates an adapter for this class. Name and geometry have no defaults, so they must be
 * present in the JSON.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
class Fence(
    override val name: String,
    override val description: String = "",
    val color : String = "",
    val applicationId : String = "",
    val accuracy : Accuracy = Accuracy.High,
    override val id: String = UUID.randomUUID().toString(),
    override val geometry: Geometry,
    override val lastUpdateTime: Date = Date(),
    override val creationTime: Date = Date()
    ): JsonSyncRequest(id,creationTime), ISpatialObject, Serializable {

    /**
     * Left out of equals, hashCode and toString, so it never affects comparison or output.
     */
    private val objectType = ObjectType.FENCE.obName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fence) return false

        if (name != other.name) return false
        if (description != other.description) return false
        if (color != other.color) return false
        if (applicationId != other.applicationId) return false
        if (accuracy != other.accuracy) return false
        if (id != other.id) return false
        if (geometry != other.geometry) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (creationTime != other.creationTime) return false

        return true
    }

    /**
     * Folds the same nine properties that equals compares with the usual multiply-by-31 step, so
     * equal fences get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + applicationId.hashCode()
        result = 31 * result + accuracy.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + geometry.hashCode()
        result = 31 * result + lastUpdateTime.hashCode()
        result = 31 * result + creationTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "Fence(name=$name, description=$description, color=$color, applicationId=$applicationId, accuracy=$accuracy, id=$id, geometry=$geometry, lastUpdateTime=$lastUpdateTime, creationTime=$creationTime)"
    }
}
