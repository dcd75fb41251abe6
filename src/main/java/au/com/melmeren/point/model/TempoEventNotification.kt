/*
 * Event notification that carries a trigger chain id alongside the common notification fields.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import com.squareup.moshi.JsonClass
import java.util.UUID
import org.threeten.bp.Instant

/**
 * submissionTime defaults to the current instant at construction, so a decoded object whose JSON
 * lacks that key gets the decode time; triggerChainId has no default.
 */
@JsonClass(generateAdapter = true)
data class TempoEventNotification(
  override val notificationType: NotificationType,
  override val appInfo: AppInfo,
  override val triggerEvents: List<TriggerEvent>,
  override val installRef: UUID,
  override val deviceInfo: DeviceInfo,
  override val projectId: UUID,
  override val submissionTime: Instant = Instant.now(),
  val triggerChainId: UUID
) : EventNotification
