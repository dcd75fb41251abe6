package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant
import java.util.UUID

/**
 * Class that represents the schema for lifecycle notifications
 *
 * @property notificationType Indicate the type of [EventNotification] sent
 * @property appInfo [AppInfo] class
 * @property triggerEvents List of [TriggerEvent]
 * @property installRef UUID to uniquely identify this installation of the app
 * @property deviceInfo [DeviceInfo] of this device
 * @property projectId The identification of the app
 * @property submissionTime Time that the [LifecycleNotification] was sent
 * @property retryCount Count of how many times this notification failed to be sent
 * @property notificationId [UUID] An internal ID used by the SDK, not serialised
 */
@JsonClass(generateAdapter = true)
data class LifecycleNotification(
    override val notificationType: NotificationType = NotificationType.LIFECYCLE,
    override val appInfo: AppInfo,
    override val triggerEvents: List<TriggerEvent>,
    override val installRef: UUID,
    override val deviceInfo: DeviceInfo,
    override val projectId: UUID,
    override val submissionTime: Instant = Instant.now(),
    val retryCount: Int,
    @Transient
    val notificationId: UUID = UUID.randomUUID()
) : EventNotification
