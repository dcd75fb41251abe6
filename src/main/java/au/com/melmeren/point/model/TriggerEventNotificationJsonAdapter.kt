/*
 * Converts TriggerEventNotification to and from a JSON object with ten named fields, handing each
 * field to a Moshi adapter obtained once in the constructor. toJson writes every field in a fixed
 * order. fromJson collects fields into nullable locals in any order and records in a bitmask
 * whether the two defaultable fields, deviceInfo and submissionTime, appeared. Once the object
 * closes, the mask decides between calling the Kotlin constructor directly and calling its
 * reflective default-argument form, whose Constructor is looked up once and cached in
 * constructorRef.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import java.lang.reflect.Constructor
import java.util.UUID
import app.task.CoreComponentHolder
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.Instant

/**
 * All field adapters are requested eagerly here, so the Moshi instance must be able to supply
 * every field type; a failed lookup surfaces when this adapter is built, not at first use.
 */
public class TriggerEventNotificationJsonAdapter(moshi: Moshi) :
        JsonAdapter<TriggerEventNotification>() {
    /**
     * The order of these names fixes the indices selectName returns, so each when branch in
     * fromJson depends on it. Inserting or reordering a name means renumbering the branches and
     * the mask bits 0x20 and 0x40, which match positions 5 and 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType", "appInfo",
            "triggerEvents", "installRef", "projectId", "deviceInfo", "submissionTime",
            "triggerChainId", "zoneInfo", "retryCount")
    private val notificationTypeAdapter: JsonAdapter<NotificationType> =
            moshi.adapter<NotificationType>(NotificationType::class.java, emptySet(),
            "notificationType")
    private val appInfoAdapter: JsonAdapter<AppInfo> = moshi.adapter<AppInfo>(AppInfo::class.java,
            emptySet(), "appInfo")
    private val listOfTriggerEventAdapter: JsonAdapter<List<TriggerEvent>> =
            moshi.adapter<List<TriggerEvent>>(CoreComponentHolder.newParameterizedType(List::class.java, TriggerEvent::class.java),
            emptySet(), "triggerEvents")
    /**
     * One adapter serves all three UUID fields: installRef, projectId and triggerChainId.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
            emptySet(), "installRef")
    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
            moshi.adapter<DeviceInfo>(DeviceInfo::class.java, emptySet(), "deviceInfo")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
            emptySet(), "submissionTime")
    private val notificationZoneInfoAdapter: JsonAdapter<NotificationZoneInfo> =
            moshi.adapter<NotificationZoneInfo>(NotificationZoneInfo::class.java,
            emptySet(), "zoneInfo")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "retryCount")
    @Volatile
    private var constructorRef: Constructor<TriggerEventNotification>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TriggerEventNotification)"

    /**
     * Writes all ten keys every time, including deviceInfo and submissionTime, so the output never
     * leaves a field to a default; each nested adapter decides how its own value is encoded.
     */
    override fun toJson(writer: JsonWriter, notification: TriggerEventNotification?) {
        // A null top-level value is rejected outright; callers that need JSON null must go through
        // the nullSafe() wrapper.
        if (notification == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationType")
        notificationTypeAdapter.toJson(writer, notification.notificationType)
        writer.name("appInfo")
        appInfoAdapter.toJson(writer, notification.appInfo)
        writer.name("triggerEvents")
        listOfTriggerEventAdapter.toJson(writer, notification.triggerEvents)
        writer.name("installRef")
        uUIDAdapter.toJson(writer, notification.installRef)
        writer.name("projectId")
        uUIDAdapter.toJson(writer, notification.projectId)
        writer.name("deviceInfo")
        deviceInfoAdapter.toJson(writer, notification.deviceInfo)
        writer.name("submissionTime")
        instantAdapter.toJson(writer, notification.submissionTime)
        writer.name("triggerChainId")
        uUIDAdapter.toJson(writer, notification.triggerChainId)
        writer.name("zoneInfo")
        notificationZoneInfoAdapter.toJson(writer, notification.zoneInfo)
        writer.name("retryCount")
        intAdapter.toJson(writer, notification.retryCount)
        writer.endObject()
    }

    /**
     * Consumes exactly one JSON object. If a key is repeated, the later value wins, because each
     * branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): TriggerEventNotification {
        var notificationType: NotificationType? = null
        var appInfo: AppInfo? = null
        var triggerEvents: List<TriggerEvent>? = null
        var installRef: UUID? = null
        var projectId: UUID? = null
        var deviceInfo: DeviceInfo? = null
        var submissionTime: Instant? = null
        var triggerChainId: UUID? = null
        var zoneInfo: NotificationZoneInfo? = null
        var retryCount: Int? = null
        // -1 has every bit set. A bit still set at 0x20 or 0x40 later tells the default-argument
        // constructor to supply its own value for deviceInfo or submissionTime.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    notificationType = notificationTypeAdapter.fromJson(reader)
                    // An explicit JSON null fails at once through unexpectedNull, whereas an
                    // absent key is only detected after the object ends.
                    if (notificationType == null) {
                        throw Util.unexpectedNull("notificationType", "notificationType", reader)
                    }
                }
                1 -> {
                    appInfo = appInfoAdapter.fromJson(reader)
                    if (appInfo == null) {
                        throw Util.unexpectedNull("appInfo", "appInfo", reader)
                    }
                }
                2 -> {
                    triggerEvents = listOfTriggerEventAdapter.fromJson(reader)
                    if (triggerEvents == null) {
                        throw Util.unexpectedNull("triggerEvents", "triggerEvents", reader)
                    }
                }
                3 -> {
                    installRef = uUIDAdapter.fromJson(reader)
                    if (installRef == null) {
                        throw Util.unexpectedNull("installRef", "installRef", reader)
                    }
                }
                4 -> {
                    projectId = uUIDAdapter.fromJson(reader)
                    if (projectId == null) {
                        throw Util.unexpectedNull("projectId", "projectId", reader)
                    }
                }
                5 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
                    }
                    // Clears bit 5, which is deviceInfo's position in the parameter list, marking
                    // that a value was supplied.
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    submissionTime = instantAdapter.fromJson(reader)
                    if (submissionTime == null) {
                        throw Util.unexpectedNull("submissionTime", "submissionTime", reader)
                    }
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    triggerChainId = uUIDAdapter.fromJson(reader)
                    if (triggerChainId == null) {
                        throw Util.unexpectedNull("triggerChainId", "triggerChainId", reader)
                    }
                }
                8 -> {
                    zoneInfo = notificationZoneInfoAdapter.fromJson(reader)
                    if (zoneInfo == null) {
                        throw Util.unexpectedNull("zoneInfo", "zoneInfo", reader)
                    }
                }
                9 -> {
                    retryCount = intAdapter.fromJson(reader)
                    if (retryCount == null) {
                        throw Util.unexpectedNull("retryCount", "retryCount", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are dropped: the name and its whole value, nested or not, are
                    // skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read; otherwise the synthetic default-argument constructor fills them in.
        if (mask0 == (0xffffff9f).toInt()) {
            // Here mask0 equals 0xffffff9f, which is -97, i.e. -1 with 0x20 and 0x40 cleared. So
            // both deviceInfo and submissionTime were read non-null and every argument is passed
            // directly. Any other field still null raises missingProperty naming it.
            return TriggerEventNotification(
                    notificationType = notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
                    appInfo = appInfo ?: throw Util.missingProperty("appInfo", "appInfo", reader),
                    triggerEvents = triggerEvents ?: throw Util.missingProperty("triggerEvents", "triggerEvents", reader),
                    installRef = installRef ?: throw Util.missingProperty("installRef", "installRef", reader),
                    projectId = projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
                    deviceInfo = deviceInfo ?: throw NullPointerException("null cannot be cast to non-null type au.com.melmeren.point.model.DeviceInfo"),
                    submissionTime = submissionTime ?: throw NullPointerException("null cannot be cast to non-null type org.threeten.bp.Instant"),
                    triggerChainId = triggerChainId ?: throw Util.missingProperty("triggerChainId", "triggerChainId", reader),
                    zoneInfo = zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfo", reader),
                    retryCount = retryCount ?: throw Util.missingProperty("retryCount", "retryCount", reader)
            )
        } else {
            // Example: if only deviceInfo arrived, mask0 is -1 and ~0x20 = -33, so this branch
            // runs and bit 0x40 stays set, making the constructor default submissionTime. The
            // signature lists the ten property types, then the int mask (the second primitive
            // int), then the marker type.
            val localConstructor: Constructor<TriggerEventNotification> =
                    this.constructorRef ?:
                    TriggerEventNotification::class.java.getDeclaredConstructor(
                    NotificationType::class.java,
                    AppInfo::class.java,
                    List::class.java,
                    UUID::class.java,
                    UUID::class.java,
                    DeviceInfo::class.java,
                    Instant::class.java,
                    UUID::class.java,
                    NotificationZoneInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // deviceInfo and submissionTime are passed even when null, because a set mask bit
            // makes the constructor ignore that argument; the final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                    notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
                    appInfo ?: throw Util.missingProperty("appInfo", "appInfo", reader),
                    triggerEvents ?: throw Util.missingProperty("triggerEvents", "triggerEvents", reader),
                    installRef ?: throw Util.missingProperty("installRef", "installRef", reader),
                    projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
                    deviceInfo,
                    submissionTime,
                    triggerChainId ?: throw Util.missingProperty("triggerChainId", "triggerChainId", reader),
                    zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfo", reader),
                    retryCount ?: throw Util.missingProperty("retryCount", "retryCount", reader),
                    mask0,
                    null
            )
        }
    }
}
