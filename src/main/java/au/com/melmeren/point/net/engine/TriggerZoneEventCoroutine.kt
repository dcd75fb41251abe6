/*
 * Reports a zone check-in or check-out to the notification service and, on entry, records the
 * visit for later check-out. It gathers install, project, device, app and state details from the
 * context, then builds one fence or beacon trigger event from the fix. It wraps that event with
 * the zone info under a fresh trigger chain id, logs it and posts it. On entry it also saves a
 * pending event and rebuilds the check-out triggers on the IO dispatcher.
 */
package au.com.melmeren.point.net.engine

import au.com.melmeren.application.model.filter.impl.BeaconFilter
import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.application.model.indoor.Beacon
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.point.model.DeviceInfo
import au.com.melmeren.point.model.NotificationType
import au.com.melmeren.point.model.NotificationZoneInfo
import au.com.melmeren.point.model.PendingEvent
import au.com.melmeren.point.model.RealLocationDetails
import au.com.melmeren.point.model.TriggerEvent
import au.com.melmeren.point.model.TriggerEventNotification
import au.com.melmeren.ruleEngine.model.action.ZoneCheckInOutAction
import au.com.melmeren.ruleEngine.model.filter.Filter

import app.ui.support.AppHelper
import app.parcel2.AppStateReader
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import location.LocationFix
import app.api.ApiFactory

import java.util.UUID

import org.threeten.bp.Instant

internal suspend fun GeofenceRuleEngine.triggerZoneEvent(
    action: ZoneCheckInOutAction,
    customData: Map<String, String>,
    spatialObject: ISpatialObject,
    filter: Filter,
    location: LocationFix,
    isEntry: Boolean
) {
    // The context must be set, because a null context throws here before anything is sent.
    val mContext = context!!
    val installRef = UUID.fromString(ServiceController.getInstance(mContext).blueDotId)
    val sharedClient = LocationStore.provider.getSharedClient(mContext)
    // The shared client's API key comes first, and the stored "ApiKey" value is the fallback.
    // Whichever is used must parse as a UUID later, or UUID.fromString throws.
    val projectId = sharedClient.getApiKey() ?: AppStateReader.getValue(mContext, "ApiKey")
    val deviceInfo = DeviceInfo()
    val appInfo = AppHelper.buildAppInfo(mContext)
    val appState = AppState.fromContext(mContext)

    // Longitude comes before latitude in this constructor, and the fix's epoch-millisecond time
    // becomes an Instant.
    val realLocationDetails = RealLocationDetails(
        location.point.longitude, location.point.latitude, location.accuracy,
        Instant.ofEpochMilli(location.time), location.altitude, location.altitudeAccuracy,
        location.bearing, location.speed
    )

    // Any spatial object that is not a Fence is treated as a Beacon and its filter as a
    // BeaconFilter, so other kinds throw ClassCastException.
    val triggerEvent: TriggerEvent = if (spatialObject is Fence) {
        TriggerEvent.FenceEnteredEvent(
            UUID.fromString(spatialObject.id),
            spatialObject.name,
            listOf(realLocationDetails),
            appState
        )
    } else {
        TriggerEvent.BeaconDetectedEvent(
            UUID.fromString((spatialObject as Beacon).id),
            spatialObject.name,
            (filter as BeaconFilter).proximity,
            listOf(realLocationDetails),
            appState
        )
    }

    // The notification carries one event, a retry count of zero and a random trigger chain id,
    // which the pending event below reuses.
    val triggerEventNotification = TriggerEventNotification(
        NotificationType.ENTRY,
        appInfo,
        listOf(triggerEvent),
        installRef,
        UUID.fromString(projectId),
        deviceInfo,
        triggerChainId = UUID.randomUUID(),
        zoneInfo = NotificationZoneInfo(UUID.fromString(action.zoneId), action.zoneName, customData),
        retryCount = 0
    )

    EngineUtils.writeDebugLog(
        "SDK_Zone_Triggered," + triggerEventNotification.zoneInfo.name + "," + triggerEventNotification.zoneInfo.id,
        mContext, true
    )

    val notificationService = ApiFactory.createNotificationService(
        sharedClient.getNotificationUrl() ?: AppStateReader.getValue(mContext, "Notification Url")
    )
    postNotification(
        triggerEventNotification,
        notificationService,
        MessageLogger(mContext)
    )

    if (isEntry) {
        val zoneInfo = NotificationZoneInfo(
            UUID.fromString(action.zoneId),
            action.zoneName,
            customData
        )
        // A fence visit keeps the whole event list cast to fence events, while a beacon visit
        // keeps only the first event, which is the single one built above.
        val pendingEvent = if (spatialObject is Fence) {
            PendingEvent.PendingFenceEvent(
                zoneInfo,
                triggerEventNotification.triggerChainId,
                spatialObject,
                triggerEventNotification.triggerEvents.map { it as TriggerEvent.FenceEnteredEvent }
            )
        } else {
            PendingEvent.PendingBeaconEvent(
                zoneInfo,
                triggerEventNotification.triggerChainId,
                spatialObject,
                triggerEventNotification.triggerEvents.first() as TriggerEvent.BeaconDetectedEvent
            )
        }
        val persistence = geoTriggerStore
        // The visit is saved first, then the check-out triggers are rebuilt from the saved
        // visits without waiting.
        persistence.addPendingEvent(pendingEvent)
        checkoutState.launch(Dispatchers.IO) {
            persistence.restoreCheckoutRecords(
                mContext, checkoutState, Dispatchers.IO
            )
        }
    }
}
