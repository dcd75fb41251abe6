/*
 * Holds one trigger-event notification as an EventNotification, carrying zone info and a retry
 * count beside the shared fields.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import java.util.UUID
import org.threeten.bp.Instant
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter; an omitted deviceInfo or submissionTime becomes a new
 * DeviceInfo or the current instant.
 */
@JsonClass(generateAdapter = true)
data class TriggerEventNotification(
  override val notificationType: NotificationType,
  override val appInfo: AppInfo,
  override val triggerEvents: List<TriggerEvent>,
  override val installRef: UUID,
  override val projectId: UUID,
  override val deviceInfo: DeviceInfo = DeviceInfo(),
  override val submissionTime: Instant = Instant.now(),
  val triggerChainId: UUID,
  val zoneInfo: NotificationZoneInfo,
  val retryCount: Int

) : EventNotification
