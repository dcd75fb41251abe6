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
import au.com.melmeren.point.net.engine.i1_2
import au.com.melmeren.point.net.engine.j0
import au.com.melmeren.point.net.engine.j_2
import au.com.melmeren.point.net.engine.m_2
import com.dorredor.android.core_bluedot.exceptions.InitializationException
import com.dorredor.android.core_bluedot.exceptions.LocationPermissionsUnavailableException
import com.dorredor.android.dortatia.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import prefs.GeneralPreferences

class TrackingController(
    private val appContext: Application,
    internal val logger: Logger2,
    internal val settings: GeneralPreferences,
    crashlytics: CrashlyticsHelper,
    private val bridge: DispatcherProvider,
) : LocationTrackingManager {

    /**
     * Created once for each controller from the application context. Every later call reads SDK
     * state through it.
     */
    internal val serviceManager = j_2.a(appContext)
    internal var sessionId: String? = null
    internal var userKey: String? = null

    /**
     * The install reference is attached to crash reports when the controller is built.
     */
    init {
        crashlytics.setCustomKey(
            "bluedot-install-ref",
            serviceManager.a.i()
        )
    }

    private fun buildNotification(tracker: TrackingController): Notification {
        val ctx = tracker.appContext
        val channelName = ctx.getString(R.string.location_tracking_notification_channel_name)
        val channelId = ctx.getString(R.string.location_tracking_notification_channel_id)
        val subject = ctx.getString(R.string.location_tracking_notification_title)
        val description = ctx.getString(R.string.location_tracking_notification_message)

        // Creating a channel whose id already exists does not add a duplicate, so this is safe on
        // every start.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
            enableVibration(false)
        }
        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(channel)

        return Notification.Builder(ctx, channelId)
            .setSmallIcon(2131231324)
            .setStyle(Notification.BigTextStyle().bigText(description))
            .setContentTitle(subject)
            .setContentText(description)
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
    }

    override suspend fun startTracking(
        sessionId: String,
        userKey: String,
        attributes: LinkedHashMap<String, String>,
        apiKey: String,
    ): Any {
        logger.log("Bluedot sdk start tracking")
        // If the SDK is not ready, one initialisation with retryOnFail true is awaited first. The
        // readiness check below then runs again on the new state.
        if (!serviceManager.a.j()) {
            logger.log("Bluedot sdk was not initialized before start tracking!")
            withContext(Dispatchers.IO) {
                SdkInitializer(
                    tracker = this@TrackingController,
                    apiKey = apiKey,
                    retryOnFail = true,
                ).run()
            }
        }
        return suspendCancellableCoroutine<Any> { continuation ->
            if (serviceManager.a.j()) {
                val ctx = appContext
                // Without fine location permission, the call returns a Failure value instead of
                // throwing, and no SDK state is touched.
                if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    continuation.resume(Failure(LocationPermissionsUnavailableException()), null)
                } else {
                    val engine = serviceManager.a
                    // With more than 20 attributes, none are stored and an error goes to engine.h.
                    // The start continues either way.
                    if (attributes.size > 20) {
                        engine.h(CustomEventMetaDataSetError())
                    } else {
                        engine.a = attributes
                    }

                    val notificationInfo = io.sentry.t2_2(12, null)
                    notificationInfo.b = buildNotification(this@TrackingController)
                    val listener = TempoStartListener(continuation, this@TrackingController, userKey, sessionId)

                    // j0.d is checked again below, after the service-ready check.
                    if (j0.d) {
                        listener.onError(BDGeoTriggerError("GeoTriggering already running"))
                    } else {
                        val notification = notificationInfo.b as Notification?
                        val customNotificationId = notificationInfo.c as Int?

                        val controller = i1_2.b(ctx)
                        // Falls back to notification id 10001 when notificationInfo.c is null.
                        controller.e = customNotificationId ?: 10001

                        if (!controller.j()) {
                            listener.onError(BDGeoTriggerError("Bluedot service not initialized"))
                        } else if (j0.d) {
                            listener.onError(BDGeoTriggerError("GeoTriggering already running"))
                        } else {
                            val stateReader = controller.b
                            val permissionState = AppStateReader.getPermissionState(stateReader)
                            // A RESTRICTED state maps to a services-disabled error and DENIED maps
                            // to a permission error. Both stop before anything is started.
                            if (permissionState == m_2.RESTRICTED) {
                                listener.onError(LocationServiceNotEnabledError())
                            } else if (permissionState == m_2.DENIED) {
                                listener.onError(LocationPermissionNotGrantedError())
                            } else {
                                controller.d = controller.d
                                val compState = if (controller.d) {
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                                } else {
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                                }
                                // The component's enabled state follows controller.d.
                                // DONT_KILL_APP keeps the app process running while it changes.
                                stateReader.packageManager.setComponentEnabledSetting(
                                    controller.h,
                                    compState,
                                    PackageManager.DONT_KILL_APP,
                                )
                                controller.c = notification
                                // With a notification, a foreground service is used. Without one,
                                // 15-minute periodic work is scheduled, which is WorkManager's
                                // minimum interval. KEEP leaves existing work untouched on
                                // repeated starts.
                                if (notification != null) {
                                    i1_2.p = Intent(
                                        stateReader,
                                        BlueDotPointService::class.java,
                                    ).putExtra("background_mode", controller.d)
                                    // Android can refuse a foreground service start from the
                                    // background. The error goes to controller.h, and execution
                                    // still reaches the listener call below.
                                    try {
                                        stateReader.startForegroundService(i1_2.p)
                                    } catch (_: Exception) {
                                        controller.h(BDGeoTriggerError("GeoTriggering Service cannot be started from background"))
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
                                // The listener receives null once the start steps have run, even
                                // if the foreground start failed above.
                                listener.onError(null)
                                controller.d(TriggerEvent.Type.GEO_TRIGGER_START, null)
                            }
                        }
                    }
                }
            } else {
                // The SDK is still not ready after the initialisation attempt, so a Failure with
                // code 0 is returned.
                continuation.resume(
                    Failure(InitializationException("Service not initialised", 0)),
                    null,
                )
            }
        }
    }

    override fun stopTracking() {
        // Session data is cleared first. A new f_2 then replaces the listener through e, before
        // the stop with STOPPED_BY_APP.
        sessionId = null
        userKey = null
        val nullListener = com.adobe.marketing.mobile.f_2()
        i1_2.b(appContext).e(nullListener)
        i1_2.b(appContext).a(TriggerEvent.TempoStopEvent.StopReason.STOPPED_BY_APP)
    }
}
