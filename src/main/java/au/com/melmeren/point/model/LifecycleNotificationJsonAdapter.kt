/*
 * Converts LifecycleNotification to and from JSON objects with Moshi, handing each field to a
 * sub-adapter that is resolved once when this adapter is built. Reading collects the fields into
 * nullable locals in any key order and ignores unknown keys. It then builds the object through the
 * plain constructor, or through Kotlin's synthetic defaults constructor when notificationType or
 * submissionTime is absent; that constructor is found by reflection and cached. Writing always
 * emits all eight keys in a fixed order.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID
import org.threeten.bp.Instant

class LifecycleNotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LifecycleNotification>() {
  /**
   * The key order here fixes the index that selectName returns, so branches 0 to 7 in fromJson
   * must stay in step with this list.
   */
  private val options: Options = Options.of("notificationType", "appInfo", "triggerEvents",
      "installRef", "deviceInfo", "projectId", "submissionTime", "retryCount")

  private val notificationTypeAdapter: JsonAdapter<NotificationType> =
      moshi.adapter(NotificationType::class.java, emptySet(), "notificationType")

  private val appInfoAdapter: JsonAdapter<AppInfo> = moshi.adapter(AppInfo::class.java, emptySet(),
      "appInfo")

  private val listOfTriggerEventAdapter: JsonAdapter<List<TriggerEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TriggerEvent::class.java),
      emptySet(), "triggerEvents")

  /**
   * Shared by both UUID fields, installRef and projectId.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "installRef")

  private val deviceInfoAdapter: JsonAdapter<DeviceInfo> = moshi.adapter(DeviceInfo::class.java,
      emptySet(), "deviceInfo")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "submissionTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "retryCount")

  @Volatile
  private var constructorRef: Constructor<LifecycleNotification>? = null

  override fun fromJson(reader: JsonReader): LifecycleNotification {
    var notificationType: NotificationType? = null
    var appInfo: AppInfo? = null
    var triggerEvents: List<TriggerEvent>? = null
    var installRef: UUID? = null
    var deviceInfo: DeviceInfo? = null
    var projectId: UUID? = null
    var submissionTime: Instant? = null
    var retryCount: Int? = null
    // Bit mask of defaultable parameters still missing, starting with every bit set. Bit 0 is
    // cleared when notificationType is read and bit 6 when submissionTime is read. Any bit still
    // set tells the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull. An absent key fails only after
          // endObject with missingProperty.
          notificationType = notificationTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("notificationType", "notificationType", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> appInfo = appInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("appInfo", "appInfo", reader)
        2 -> triggerEvents = listOfTriggerEventAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("triggerEvents", "triggerEvents", reader)
        3 -> installRef = uuidAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("installRef", "installRef", reader)
        4 -> deviceInfo = deviceInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
        5 -> projectId = uuidAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("projectId", "projectId", reader)
        6 -> {
          submissionTime = instantAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("submissionTime", "submissionTime", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> retryCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("retryCount", "retryCount", reader)
      }
    }
    reader.endObject()
    // 0xffffffbe is every bit set except bits 0 and 6, so the direct call is taken only when both
    // notificationType and submissionTime were read. For example, JSON without submissionTime
    // leaves mask0 at 0xfffffffe and takes the reflective branch.
    if (mask0 == 0xffffffbe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LifecycleNotification(
          notificationType = notificationType as NotificationType,
          appInfo = appInfo ?: throw Util.missingProperty("appInfo", "appInfo", reader),
          triggerEvents = triggerEvents ?: throw Util.missingProperty("triggerEvents",
              "triggerEvents", reader),
          installRef = installRef ?: throw Util.missingProperty("installRef", "installRef",
              reader),
          deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader),
          projectId = projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
          submissionTime = submissionTime as Instant,
          retryCount = retryCount ?: throw Util.missingProperty("retryCount", "retryCount", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<LifecycleNotification>? = this.constructorRef
      if (localConstructor == null) {
        // The signature is the eight JSON fields, then one further UUID parameter, then the int
        // mask and the marker type that together identify the synthetic constructor.
        localConstructor = LifecycleNotification::class.java.getDeclaredConstructor(
            NotificationType::class.java, AppInfo::class.java, List::class.java, UUID::class.java,
            DeviceInfo::class.java, UUID::class.java, Instant::class.java, Int::class.javaPrimitiveType,
            UUID::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // An absent notificationType or submissionTime is passed as null with its mask bit still
      // set, so the constructor substitutes the default. The ninth argument is never read from
      // JSON, so it is always null here and its bit stays set.
      val result = localConstructor.newInstance(
          notificationType, appInfo ?: throw Util.missingProperty("appInfo", "appInfo", reader),
          triggerEvents ?: throw Util.missingProperty("triggerEvents", "triggerEvents", reader),
          installRef ?: throw Util.missingProperty("installRef", "installRef", reader),
          deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader),
          projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
          submissionTime, retryCount ?: throw Util.missingProperty("retryCount", "retryCount",
               reader), null, mask0, null
      )
      return result
    }
  }

  /**
   * A null value is rejected; callers that need null output wrap this adapter with nullSafe(). The
   * ninth constructor parameter has no key here, so reading this output back always gives it its
   * default.
   */
  override fun toJson(writer: JsonWriter, value_: LifecycleNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationType")
    notificationTypeAdapter.toJson(writer, value_.notificationType)

    writer.name("appInfo")
    appInfoAdapter.toJson(writer, value_.appInfo)

    writer.name("triggerEvents")
    listOfTriggerEventAdapter.toJson(writer, value_.triggerEvents)

    writer.name("installRef")
    uuidAdapter.toJson(writer, value_.installRef)

    writer.name("deviceInfo")
    deviceInfoAdapter.toJson(writer, value_.deviceInfo)

    writer.name("projectId")
    uuidAdapter.toJson(writer, value_.projectId)

    writer.name("submissionTime")
    instantAdapter.toJson(writer, value_.submissionTime)

    writer.name("retryCount")
    intAdapter.toJson(writer, value_.retryCount)

    writer.endObject()
  }

  /**
   * 43 is only a starting capacity for the builder.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LifecycleNotification").append(')')
  }
}
