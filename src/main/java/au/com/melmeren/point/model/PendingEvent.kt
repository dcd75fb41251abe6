/*
 * Models an event waiting to be reported, either a fence entry or a beacon detection, each
 * carrying its zone info, trigger chain id and spatial object.
 */
package au.com.melmeren.point.model

import au.com.melmeren.model.geo.ISpatialObject
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * The base keeps spatialObject private, so each subclass redeclares it as a public val and
 * forwards the same value up.
 */
sealed class PendingEvent(open val zoneInfo: NotificationZoneInfo,
                          open val triggerChainId: UUID, private val spatialObject: ISpatialObject) {
    @JsonClass(generateAdapter = true)
    data class PendingFenceEvent(override val zoneInfo: NotificationZoneInfo,
                                 override val triggerChainId: UUID,
                                 val spatialObject: ISpatialObject,
                                 val fenceEntryEvents: List<TriggerEvent.FenceEnteredEvent>) :
            PendingEvent(zoneInfo, triggerChainId, spatialObject)

    @JsonClass(generateAdapter = true)
    data class PendingBeaconEvent(override val zoneInfo: NotificationZoneInfo,
                                  override val triggerChainId: UUID,
                                  val spatialObject: ISpatialObject,
                                  val beaconDetected: TriggerEvent.BeaconDetectedEvent) :
            PendingEvent(zoneInfo, triggerChainId, spatialObject)
}
