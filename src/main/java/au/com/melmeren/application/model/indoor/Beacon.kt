/*
 * Models an indoor positioning beacon: radio identifiers, descriptive text and a placed Location.
 * Through ISpatialObject it exposes its coverage as a circle. equals and hashCode use only the
 * descriptive and radio fields. id and the two timestamps go to the
 * ApiListItemSyncRequestCompanion superclass and appear only in toString. BeaconJsonAdapter relies
 * on the constructor defaults declared here for any property missing from JSON.
 */
package au.com.melmeren.application.model.indoor

import a6.ApiListItemSyncRequestCompanion
import au.com.melmeren.model.geo.Circle
import au.com.melmeren.model.geo.Geometry
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.model.geo.Location
import au.com.melmeren.model.geo.ObjectType
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * Parameters with defaults may be left out of JSON. id then becomes a fresh random UUID, and both
 * timestamps become the time of construction.
 */
@JsonClass(generateAdapter = true)
class Beacon(
    var range: Int = 0,
    var major: Int = 0,
    var minor: Int = 0,
    var txPower: Int = 1,
    var name: String,
    var description: String = "",
    var type: BeaconType,
    var macAddress: String,
    var status: String,
    var isPrivate: Boolean = false,
    var location: Location,
    val id: String = UUID.randomUUID().toString(),
    override var lastUpdateTime: Date = Date(),
    val creationTime: Date = Date()
) : ApiListItemSyncRequestCompanion(id, creationTime), Serializable, ISpatialObject {

    private val objectType: String = ObjectType.BEACON.obName

    /**
     * Mixes the same eleven fields that equals compares, so beacons differing only in id or
     * timestamps hash alike, as equal objects must.
     */
    override fun hashCode(): Int {
        var result = range.hashCode()
        result = 31 * result + major.hashCode()
        result = 31 * result + minor.hashCode()
        result = 31 * result + txPower.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + macAddress.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + isPrivate.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a Beacon. Two
     * beacons with different ids are equal when all eleven other fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Beacon
        if (range != other.range) return false
        if (major != other.major) return false
        if (minor != other.minor) return false
        if (txPower != other.txPower) return false
        if (isPrivate != other.isPrivate) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (macAddress != other.macAddress) return false
        if (status != other.status) return false
        return location == other.location
    }

    /**
     * The radius adds the beacon's range to the location's accuracy. For example, accuracy 5 and
     * range 10 give a circle of radius 15 around location.point.
     */
    override fun getGeometry(): Geometry {
        return Circle(location.point, location.accuracy + range)
    }

    override fun toString(): String {
        return "Beacon(range=$range, major=$major, minor=$minor, txPower=$txPower, name=$name, " +
            "description=$description, type=$type, macAddress=$macAddress, status=$status, " +
            "isPrivate=$isPrivate, location=$location, id=$id, lastUpdateTime=$lastUpdateTime, " +
            "creationTime=$creationTime)"
    }
}
