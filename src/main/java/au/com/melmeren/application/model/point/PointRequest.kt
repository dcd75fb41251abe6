/*
 * Defines the two request bodies that carry device credentials and a version. One is a rules query
 * around the device's current position and the other is a data-log upload. Each subclass defaults
 * requestType to its own fixed tag.
 */
package au.com.melmeren.application.model.point

import au.com.melmeren.application.model.credentials.DeviceCredentials
import au.com.melmeren.model.geo.Point
import au.com.melmeren.util.Version
import com.squareup.moshi.JsonClass

sealed class PointRequest(
    open val credentials: DeviceCredentials,
    open val version: Version
) {

    @JsonClass(generateAdapter = true)
    data class RulesRequest(
        val clientData: ClientData,
        val currentDevicePosition: Point,
        val maxNumberOfFencesToReturn: Int,
        val radius: Int = 0,
        override val version: Version,
        override val credentials: DeviceCredentials,
        val requestType: String = "rules"
    ) : PointRequest(credentials, version)

    @JsonClass(generateAdapter = true)
    data class DataLogRequest(
        val remoteDeviceDataLogEntry: RemoteDeviceDataLogEntry,
        override val version: Version,
        override val credentials: DeviceCredentials,
        val requestType: String = "dataLog"
    ) : PointRequest(credentials, version)

}
