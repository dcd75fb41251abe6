package au.com.melmeren.point.net.engine

import android.content.Context
import app.api.ApiFactory
import app.api.NotificationService
import app.parcel2.VoidCallback
import app.persistence.ErrorState
import app.ui.support.AppHelper
import au.com.melmeren.point.model.DeviceInfo
import au.com.melmeren.point.model.EventNotification
import au.com.melmeren.point.model.LifecycleNotification
import au.com.melmeren.point.model.NotificationType
import au.com.melmeren.point.model.TempoEventNotification
import au.com.melmeren.point.model.TriggerEvent
import au.com.melmeren.point.model.TriggerEventNotification
import java.util.UUID
import retrofit2.Response

/**
 * Posts a notification to the SDK's notification endpoint. A refused post gives ErrorState with
 * the HTTP status, a failed one ErrorState("network"); a delivered one gives null.
 */
suspend fun postNotification(notification: EventNotification, service: NotificationService, logger: LoggerInterface?): Any? {
    val response: Response<*> = try {
        when (notification) {
            is TempoEventNotification -> service.postTempo(notification)
            is TriggerEventNotification -> service.postTrigger(notification)
            else -> service.postLifecycle(notification as LifecycleNotification)
        }
    } catch (e: Exception) {
        logger?.log("Notification not sent: ${e.message}")
        return ErrorState("network")
    }
    if (!response.isSuccessful) {
        logger?.log("Notification refused: ${response.code()}")
        return ErrorState(response.code().toString())
    }
    return null
}

/**
 * Sends one lifecycle event (SDK init or reset, geo-triggering start or stop) for the project,
 * then runs the callback, whether or not the post went through.
 */
suspend fun sendLifecycleEvent(
    context: Context,
    type: TriggerEvent.Type,
    installRef: String,
    projectId: UUID,
    notificationUrl: String,
    callback: VoidCallback?
): Any? {
    val appState = AppState.fromContext(context)
    val event = when (type) {
        TriggerEvent.Type.SDK_INIT -> TriggerEvent.SdkInitEvent(appState)
        TriggerEvent.Type.SDK_RESET -> TriggerEvent.SdkResetEvent(appState)
        TriggerEvent.Type.GEO_TRIGGER_START -> TriggerEvent.GeoTriggerStartEvent(appState)
        else -> TriggerEvent.GeoTriggerStopEvent(appState)
    }
    val notification = LifecycleNotification(
        NotificationType.LIFECYCLE,
        AppHelper.buildAppInfo(context),
        listOf(event),
        UUID.fromString(installRef),
        DeviceInfo(),
        projectId,
        retryCount = 0
    )
    val result = postNotification(notification, ApiFactory.createNotificationService(notificationUrl), MessageLogger(context))
    callback?.invoke()
    return result
}
