package au.com.melmeren.point.model

import au.com.melmeren.application.model.Proximity
import au.com.melmeren.point.net.engine.AppState
import java.util.UUID
import org.threeten.bp.Instant
import com.squareup.moshi.JsonClass

/**
 * Each subclass fixes eventType in its supertype call instead of declaring it in its own
 * constructor. So eventType is not a data-class property: equals, hashCode, toString and copy
 * leave it out, and copy can never change an event's type.
 */
sealed class TriggerEvent(val eventType: Type, open val applicationState: AppState, open val eventTime: Instant, open val localEventTime: String) {

  /**
   * Each constant carries its own string, written in a different case from the constant name.
   * Renaming a constant leaves its string as it is, and changing a string is a separate edit.
   */
  enum class Type(val jsonName: String) {
    FENCE_ENTERED("fenceEntered"),
    FENCE_EXITED("fenceExited"),
    BEACON_DETECTED("beaconDetected"),
    BEACON_LOST("beaconLost"),
    TEMPO_UPDATE("tempoUpdate"),
    TEMPO_STOP("tempoStop"),
    SDK_INIT("sdkInit"),
    SDK_RESET("sdkReset"),
    GEO_TRIGGER_START("geoTriggerStart"),
    GEO_TRIGGER_STOP("geoTriggerStop"),
  }

  /**
   * In every event here, localEventTime defaults to a string built from eventTime, so it must stay
   * declared after eventTime. Passing only eventTime keeps both in step. copy(eventTime = x),
   * though, keeps the old localEventTime unless that is passed as well. The Instant.now() default
   * is read again for each new instance.
   */
  @JsonClass(generateAdapter = true)
  /**
   * Event for when a fence is entered
   * @property fenceId - The identifier for this fence
   * @property fenceName - The fence name
   * @property locations - RealLocationDetails from location when the event happened
   * @property applicationState - Application state when the event happened
   * @property eventTime - The time of event  - defaults to Instant.now()
   */
  data class FenceEnteredEvent(val fenceId: UUID, val fenceName: String, val locations: List<RealLocationDetails>, override val applicationState: AppState, override val eventTime: Instant = Instant.now(), override val localEventTime: String = eventTime.toLocalEventTimeString()) :
    TriggerEvent(Type.FENCE_ENTERED, applicationState, eventTime, localEventTime)

  @JsonClass(generateAdapter = true)
  /**
   * Event for when a fence is exited
   * @param fenceId - The identifier of the fence
   * @param fenceName - The fence name
   * @param distance - the distance from current location to fence edge in metres.
   * @param distanceRequired - the required distance
   * @param dwellTime - the dwell time
   * @param locations - RealLocationDetails from location when the event happened
   * @param applicationState - Application state when the event happened
   * @param eventTime - The time of event  - defaults to Instant.now()
   */
  data class FenceExitedEvent(val fenceId: UUID, val fenceName: String, val distance: Double, val distanceRequired: Double, val dwellTime: Long, val locations: List<RealLocationDetails>, override val applicationState: AppState, override val eventTime: Instant = Instant.now(), override val localEventTime: String = eventTime.toLocalEventTimeString()) :
    TriggerEvent(Type.FENCE_EXITED, applicationState, eventTime, localEventTime)

  @JsonClass(generateAdapter = true)
  /**
   * Event for when a beacon is detected
   * @param beaconId - The identifier for this beacon
   * @param beaconName - The beacon name
   * @param proximity - Proximity of the beacon - see [Proximity].
   * @param locations - RealLocationDetails from location when the event happened
   * @param applicationState - Application state when the event happened
   * @param eventTime - The time of the trigger - defaults to Instant.now()
   */
  data class BeaconDetectedEvent(val beaconId: UUID, val beaconName: String, val proximity: Proximity, val locations: List<RealLocationDetails>, override val applicationState: AppState, override val eventTime: Instant = Instant.now(), override val localEventTime: String = eventTime.toLocalEventTimeString()) :
    TriggerEvent(Type.BEACON_DETECTED, applicationState, eventTime, localEventTime)

  @JsonClass(generateAdapter = true)
  /**
   * Event for when a beacon is lost
   * @param beaconId - The identifier of the beacon
   * @param beaconName - The beacon name
   * @param proximity - The proximity of the beacon. see [Proximity]
   * @param dwellTime - the dwell time
   * @param locations - RealLocationDetails from location when the event happened
   * @param applicationState - Application state when the event happened
   * @param eventTime - The time of event - defaults to Instant.now()
   */
  data class BeaconLostEvent(val beaconId: UUID, val beaconName: String, val proximity: Proximity, val dwellTime: Long, val locations: List<RealLocationDetails>, override val applicationState: AppState, override val eventTime: Instant = Instant.now(), override val localEventTime: String = eventTime.toLocalEventTimeString()) :
    TriggerEvent(Type.BEACON_LOST, applicationState, eventTime, localEventTime)

  @JsonClass(generateAdapter = true)
  /**
   * Event for an update to a destination
   * @param destinationId - The identifier for destination
   * @param locations - RealLocationDetails from location when the event happened
   * @param applicationState - Application state when the event happened
   * @param eventTime - The event time - defaults to Instant.now()
   */
  data class TempoUpdateEvent(val destinationId: String, val locations: List<RealLocationDetails>, override val applicationState: AppState, override val eventTime: Instant = Instant.now(), override val localEventTime: String = eventTime.toLocalEventTimeString()) :
    TriggerEvent(Type.TEMPO_UPDATE, applicationState, eventTime, localEventTime)

  /**
   * Unlike TempoUpdateEvent, this event has no locations, and neither do the SDK and geo-trigger
   * events below.
   */
  @JsonClass(generateAdapter = true)
  /**
   * Event for when the tracking of the destination stops
   * @param destinationId - The identifier for destination
   * @param stopReason - The reason for why a destination was stopped
   * @param applicationState - Application state when the event happened
   * @param eventTime - The event time - defaults to Instant.now()
   */
  data class TempoStopEvent(val destinationId: String, val stopReason: StopReason, override val applicationState: AppState, override val eventTime: Instant = Instant.now(), override val localEventTime: String = eventTime.toLocalEventTimeString()) :
    TriggerEvent(Type.TEMPO_STOP, applicationState, eventTime, localEventTime) {

    // The reason strings do not follow from the constant names; STOPPED_BY_APP holds
    // "stoppedByCustomerApp". valueOf on a reason string therefore throws.
    enum class StopReason(val reason: String) {
      INVALID_DESTINATION_ID("invalidDestinationId"),
      STOPPED_BY_APP("stoppedByCustomerApp"),
      EXPIRED("expired"),
      SDK_LOGOUT("sdkLogout")
    }
  }

  /**
   * With only applicationState and the two time fields, two of these events built with the same
   * values compare equal, since eventType is not part of equality.
   */
  @JsonClass(generateAdapter = true)
  /**
   * Event for when the SDK is started
   * @param applicationState - Application state when the event happened
   * @param eventTime - The event time - defaults to Instant.now()
   */
  data class SdkInitEvent(override val applicationState: AppState, override val eventTime: Instant = Instant.now(), override val localEventTime: String = eventTime.toLocalEventTimeString()) :
          TriggerEvent(Type.SDK_INIT, applicationState, eventTime, localEventTime)

  @JsonClass(generateAdapter = true)
  /**
   * Event for when the SDK is reset
   * @param applicationState - Application state when the event happened
   * @param eventTime - The event time - defaults to Instant.now()
   */
  data class SdkResetEvent(override val applicationState: AppState, override val eventTime: Instant = Instant.now(), override val localEventTime: String = eventTime.toLocalEventTimeString()) :
          TriggerEvent(Type.SDK_RESET, applicationState, eventTime, localEventTime)

  @JsonClass(generateAdapter = true)
  /**
   * Event for when the geo trigger is started
   * @param applicationState - Application state when the event happened
   * @param eventTime - The event time - defaults to Instant.now()
   */
  data class GeoTriggerStartEvent(override val applicationState: AppState, override val eventTime: Instant = Instant.now(), override val localEventTime: String = eventTime.toLocalEventTimeString()) :
          TriggerEvent(Type.GEO_TRIGGER_START, applicationState, eventTime, localEventTime)

  @JsonClass(generateAdapter = true)
  /**
   * Event for when the geo trigger is stopped
   * @param applicationState - Application state when the event happened
   * @param eventTime - The event time - defaults to Instant.now()
   */
  data class GeoTriggerStopEvent(override val applicationState: AppState, override val eventTime: Instant = Instant.now(), override val localEventTime: String = eventTime.toLocalEventTimeString()) :
          TriggerEvent(Type.GEO_TRIGGER_STOP, applicationState, eventTime, localEventTime)
}
