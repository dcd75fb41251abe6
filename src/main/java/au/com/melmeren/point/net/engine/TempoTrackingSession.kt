/*
 * Runs one tracking session as both a location callback and a coroutine scope. While the state is
 * a TrackingSession, a location result may become an update event that is posted, and then the
 * expiry timer restarts. stopTracking ends the session by resetting the state, posting a stop
 * event, removing location updates and stopping the service. All launched coroutines share one
 * Job, and a 404 on a posted update stops the session itself.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import android.content.Intent
import android.location.Location
import app.api.NotificationService
import app.background.CoroutineDispatchers
import com.google.android.gms.location.LocationCallback as LocationResultCallback
import app.logging.ListHelpers
import app.persistence.ErrorState
import app.ui.support.AppHelper
import holders.ViewUtils
import au.com.melmeren.point.model.DeviceInfo
import au.com.melmeren.point.model.NotificationType
import au.com.melmeren.point.model.RealLocationDetails
import au.com.melmeren.point.model.TempoEventNotification
import au.com.melmeren.point.model.TriggerEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class TempoTrackingSession(
	@JvmField
	internal val serviceHost: k3_2,
	private val installRef: UUID,
	private val projectId: String,
	private val appStateSource: EvdeNorController,
	private val eventSender: NotificationService,
	messageLogger: MessageLogger,
	@JvmField
	internal val trackingConfig: ViewUtils,
	val totalSeconds: Long,
	val expirySeconds: Long
) : LocationResultCallback(), CoroutineScope {

	private val job = Job()
	/**
	 * Updates are throttled to two thirds of totalSeconds, and the integer division happens first.
	 * So 300 gives 200000 ms, and 10 gives (3*2)*1000 = 6000 ms.
	 */
	internal val refreshIntervalMs = ((totalSeconds / 3) * 2) * 1000
	/**
	 * The context holds only the Job and no dispatcher, so launch runs on the default dispatcher.
	 */
	override val coroutineContext: CoroutineContext get() = job
	internal val responseHolder = CoroutineDispatchers()
	internal val logger: LoggerInterface = messageLogger

	/**
	 * Starting at 0 lets the first location pass the interval check.
	 */
	internal var lastLocationTime = 0L
	@JvmField
	internal var trackingState: TrackingState = DefaultTracking.INSTANCE
	@JvmField
	internal var timeoutJob: Job? = null

	override fun onLocationResult(locations: LocationResult) {
		launch {
			// Results that arrive while no session is active are ignored.
			when (val cur = trackingState) {
				is TrackingSession -> {
					val loc = locations.lastLocation
					if (loc != null) {
						// This compares the fixes' own timestamps, not arrival times, and
						// emitLocationUpdate records the new lastLocationTime.
						if (loc.time - lastLocationTime >= refreshIntervalMs) {
							val trackingDetails = emitLocationUpdate(loc, cur.destinationId)
							sendTempoEvent(trackingDetails, cur)
							// Each accepted update replaces the expiry timer, so expiry counts
							// from the latest update that was sent.
							timeoutJob!!.cancel()
							timeoutJob = null
							timeoutJob = launch {
								TempoExpiryCoroutine(this@TempoTrackingSession).run()
							}
						}
					}
				}
			}
		}
	}

	internal suspend fun emitLocationUpdate(loc: Location, destinationId: String): TriggerEvent.TempoUpdateEvent {
		val list = ListHelpers.listOfOne(
			RealLocationDetails(
				loc.longitude,
				loc.latitude,
				loc.accuracy,
				Instant.ofEpochMilli(loc.time),
				loc.altitude,
				loc.verticalAccuracyMeters,
				loc.bearing,
				loc.speed
			)
		)
		lastLocationTime = loc.time
		val appState = AppState.fromContext(appStateSource.context)
		return TriggerEvent.TempoUpdateEvent(destinationId, list, appState)
	}

	internal suspend fun sendTempoEvent(event: TriggerEvent, session: TrackingSession) {
		val notification = TempoEventNotification(
			NotificationType.TEMPO,
			AppHelper.buildAppInfo(appStateSource.context),
			ListHelpers.listOfOne(event),
			installRef,
			DeviceInfo(),
			UUID.fromString(projectId),
			triggerChainId = session.sessionId
		)
		val result = postNotification(notification, eventSender, logger)
		// Only update events lead to this stop, so a 404 on the stop event sent from stopTracking
		// does not call stopTracking again.
		if(event.eventType == TriggerEvent.Type.TEMPO_UPDATE && result is ErrorState && result.code == "404") {
			stopTracking(TriggerEvent.TempoStopEvent.StopReason.INVALID_DESTINATION_ID)
		}
	}

	suspend fun stopTracking(reason: TriggerEvent.TempoStopEvent.StopReason) {
		withContext(responseHolder.io) {
			// Returns without doing anything unless a session is active. The state is reset here, as
			// the session is taken, so a later call (the app's stop, which the expiry's broadcast
			// sets off) returns here and can't cancel this stop's event midway through timeoutJob.
			val session = synchronized(this@TempoTrackingSession) {
				(trackingState as? TrackingSession)?.also { trackingState = DefaultTracking.INSTANCE }
			} ?: return@withContext
			logger.log("StopTracking: $reason")

			// The stop handler runs on the main dispatcher before the stop event is posted.
			withContext(responseHolder.main) {
				@Suppress("UNCHECKED_CAST")
				(TempoStopHandler(reason, this@TempoTrackingSession, null) as suspend CoroutineScope.() -> Unit)(this)
			}

			val destinationId = session.destinationId
			val appState = AppState.fromContext(appStateSource.context)
			val event = TriggerEvent.TempoStopEvent(destinationId, reason, appState)
			sendTempoEvent(event, session)

			// Location updates are removed and the service is stopped only after the stop event
			// has been posted.
			val ctx = serviceHost.b as Context
			(serviceHost.c as FusedLocationProviderClient).removeLocationUpdates(this@TempoTrackingSession)

			// Remove the service
			val sc = ServiceController.getInstance(ctx)
			sc.tempoSession = null
			ctx.stopService(Intent(ctx, TempoTrackingService::class.java))

			// Any pending expiry timer is cancelled here. If it did fire later, it would find no
			// session and return.
			timeoutJob?.cancel()
		}
	}
}
