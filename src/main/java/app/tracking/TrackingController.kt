/*
 * Wraps the location SDK for the app. Construction tags crash reports with the engine's blueDotId.
 * startTracking brings the SDK up if needed and starts geo-triggering, and stopTracking clears the
 * session and stops it. startTracking first awaits SdkInitializer with retryOnFail set when the
 * engine is not initialized. It then turns the callback-driven start into a suspend result through
 * a cancellable continuation, which either resumes directly with a Failure or is handed to
 * TempoStartListener. buildNotification supplies the foreground-service notification used by that
 * start.
 */
package app.tracking

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.engine2.DispatcherProvider
import app.parcel2.AppStateReader
import app.logging.CrashlyticsHelper
import logging.Logger2
import app.result4.Failure
import au.com.melmeren.point.BDGeoTriggerError
import au.com.melmeren.point.CustomEventMetaDataSetError
import au.com.melmeren.point.LocationPermissionNotGrantedError
import au.com.melmeren.point.LocationServiceNotEnabledError
import au.com.melmeren.point.model.TriggerEvent
import au.com.melmeren.point.net.engine.BlueDotPointService
import au.com.melmeren.point.net.engine.GeoTriggeringWorker
import au.com.melmeren.point.net.engine.BlueDotPointEngine
import au.com.melmeren.point.net.engine.ErrorCallback
import au.com.melmeren.point.net.engine.PermissionState
import au.com.melmeren.point.net.engine.ServiceController
import au.com.melmeren.point.net.engine.ServiceController2
import com.dorredor.android.core_bluedot.exceptions.InitializationException
import com.dorredor.android.core_bluedot.exceptions.LocationPermissionsUnavailableException
import com.dorredor.android.dortatia.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import prefs.GeneralPreferences

class TrackingController(
    @JvmField
    internal val appContext: Application,
    @JvmField
    internal val logger: Logger2,
    @JvmField
    internal val settings: GeneralPreferences,
    crashlytics: CrashlyticsHelper,
    private val bridge: DispatcherProvider,
) : LocationTrackingManager {

    /**
     * Holds the engine state that startTracking reads for the initialized flag, the attributes and
     * error reporting.
     */
    internal val serviceManager = ServiceController2.getInstance(appContext)
    /**
     * In this class these are only assigned in stopTracking, which clears them. startTracking
     * passes its own arguments to TempoStartListener instead.
     */
    @JvmField
    internal var sessionId: String? = null
    @JvmField
    internal var userKey: String? = null

    /**
     * Runs once per instance, at construction, so later crash reports carry the engine's blueDotId
     * under this key.
     */
    init {
        crashlytics.setCustomKey(
            "bluedot-install-ref",
            serviceManager.engineState.blueDotId
        )
    }

    /**
     * Reads strings from the context of the tracker argument, not from this instance. The channel
     * is registered on every call; createNotificationChannel with an existing id keeps the
     * channel's user-chosen settings, so repeat calls are harmless.
     */
    fun buildNotification(tracker: TrackingController): Notification {
        val ctx = tracker.appContext
        val channelName = ctx.getString(R.string.location_tracking_notification_channel_name)
        val channelId = ctx.getString(R.string.location_tracking_notification_channel_id)
        val subject = ctx.getString(R.string.location_tracking_notification_title)
        val description = ctx.getString(R.string.location_tracking_notification_message)

        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
            enableVibration(false)
        }
        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(channel)

        // The ongoing flag and the service category suit a foreground-service notification. The
        // big-text style shows the full message when expanded.
        return Notification.Builder(ctx, channelId)
            .setSmallIcon(2131231324)
            .setStyle(Notification.BigTextStyle().bigText(description))
            .setContentTitle(subject)
            .setContentText(description)
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
    }

    /**
     * Returns a Failure when initialisation or the fine-location permission is missing. Otherwise
     * it returns whatever TempoStartListener resumes the continuation with.
     */
    override suspend fun startTracking(
        sessionId: String,
        userKey: String,
        attributes: LinkedHashMap<String, String>,
        apiKey: String,
    ): Any {
        logger.log("Bluedot sdk start tracking")
        // The result of this init run is not read here. The isInitialized check inside the
        // continuation below decides whether the start goes ahead.
        if (!serviceManager.engineState.isInitialized) {
            logger.log("Bluedot sdk was not initialized before start tracking!")
            withContext(Dispatchers.IO) {
                SdkInitializer(
                    tracker = this@TrackingController,
                    apiKey = apiKey,
                    retryOnFail = true,
                ).run()
            }
        }
        // A cancellable wait, so a cancelled caller stops waiting. Each branch either resumes the
        // continuation itself or hands it to TempoStartListener.
        return suspendCancellableCoroutine<Any> { continuation ->
            if (serviceManager.engineState.isInitialized) {
                val ctx = appContext
                // The permission check comes before any engine change, so on denial the attributes
                // are left as they were.
                if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // The second argument of resume is the onCancellation handler; null means
                    // nothing runs if the value arrives after cancellation.
                    continuation.resume(Failure(LocationPermissionsUnavailableException()), null)
                } else {
                    val engine = serviceManager.engineState
                    // With more than 20 attributes, none are stored and an error goes to engine.reportError.
                    // The start continues either way.
                    if (attributes.size > 20) {
                        engine.reportError(CustomEventMetaDataSetError())
                    } else {
                        engine.attributes = attributes
                    }

                    val notification: Notification? = buildNotification(this@TrackingController)
                    val customNotificationId: Int? = null
                    // From here on, every outcome, error or not, is reported through this
                    // listener, which owns the continuation.
                    val listener = TempoStartListener(continuation, this@TrackingController, userKey, sessionId)

                    // started is checked again below, after the service-ready check.
                    if (BlueDotPointEngine.started) {
                        listener.onError(BDGeoTriggerError("GeoTriggering already running"))
                    } else {
                        val controller = ServiceController.getInstance(ctx)
                        // Falls back to notification id 10001 when no custom id is given.
                        controller.notificationId = customNotificationId ?: 10001

                        // Checks run in this order: the service is initialized, geo-triggering is
                        // not already started, then the permission state read by AppStateReader.
                        if (!controller.isInitialized) {
                            listener.onError(BDGeoTriggerError("Bluedot service not initialized"))
                        } else if (BlueDotPointEngine.started) {
                            listener.onError(BDGeoTriggerError("GeoTriggering already running"))
                        } else {
                            val stateReader = controller.context
                            val permissionState = AppStateReader.readAppInfo(stateReader)
                            // RESTRICTED maps to LocationServiceNotEnabledError and DENIED to
                            // LocationPermissionNotGrantedError. Any other state goes on to start
                            // the service.
                            if (permissionState == PermissionState.RESTRICTED) {
                                listener.onError(LocationServiceNotEnabledError())
                            } else if (permissionState == PermissionState.DENIED) {
                                listener.onError(LocationPermissionNotGrantedError())
                            } else {
                                controller.enabled = controller.enabled
                                val compState = if (controller.enabled) {
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                                } else {
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                                }
                                // The component's enabled state follows controller.enabled.
                                // DONT_KILL_APP keeps the app process running while it changes.
                                stateReader.packageManager.setComponentEnabledSetting(
                                    controller.bootReceiver,
                                    compState,
                                    PackageManager.DONT_KILL_APP,
                                )
                                // The notification is stored on the controller before the
                                // foreground service is started.
                                controller.notification = notification
                                if (notification != null) {
                                    // The intent is kept in the static stopServiceIntent and
                                    // carries background_mode taken from controller.enabled.
                                    ServiceController.stopServiceIntent = Intent(
                                        stateReader,
                                        BlueDotPointService::class.java,
                                    ).putExtra("background_mode", controller.enabled)
                                    // Android can refuse a foreground service start from the
                                    // background. The error goes to controller.reportError, and execution
                                    // still reaches the listener call below.
                                    try {
                                        stateReader.startForegroundService(ServiceController.stopServiceIntent)
                                    } catch (_: Exception) {
                                        controller.reportError(BDGeoTriggerError("GeoTriggering Service cannot be started from background"))
                                    }
                                } else {
                                    val workRequest = PeriodicWorkRequestBuilder<GeoTriggeringWorker>(
                                        15L, TimeUnit.MINUTES
                                    ).build()
                                    WorkManager.getInstance(stateReader).enqueueUniquePeriodicWork(
                                        "GEOTRIGGERING_WORK",
                                        ExistingPeriodicWorkPolicy.KEEP,
                                        workRequest,
                                    )
                                }
                                // Reached whether or not startForegroundService threw. The
                                // listener gets a null error first, and only then is the
                                // GEO_TRIGGER_START event sent.
                                listener.onError(null)
                                controller.sendTriggerEvent(TriggerEvent.Type.GEO_TRIGGER_START, null)
                            }
                        }
                    }
                }
            } else {
                // Reached when the engine is still not initialized, even after the init run above.
                // The caller gets a Failure with code 0.
                continuation.resume(
                    Failure(InitializationException("Service not initialised", 0)),
                    null,
                )
            }
        }
    }

    /**
     * Runs unconditionally: the fields are cleared and both stop calls are made even if tracking
     * never started.
     */
    override fun stopTracking() {
        // Session data is cleared first. Geo-triggering is then stopped with a callback that ignores
        // the result, before the Tempo stop with STOPPED_BY_APP.
        sessionId = null
        userKey = null
        val nullListener = ErrorCallback { }
        ServiceController.getInstance(appContext).stopGeoTriggering(nullListener)
        ServiceController.getInstance(appContext).stopTempo(TriggerEvent.TempoStopEvent.StopReason.STOPPED_BY_APP)
    }
}
