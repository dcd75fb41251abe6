package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import java.util.UUID
import org.threeten.bp.Instant

/**
 * What every notification the SDK posts carries: its type, the app and device, the events, and
 * who sent it when.
 */
interface EventNotification {
    val notificationType: NotificationType
    val appInfo: AppInfo
    val triggerEvents: List<TriggerEvent>
    val installRef: UUID
    val deviceInfo: DeviceInfo
    val projectId: UUID
    val submissionTime: Instant
}
