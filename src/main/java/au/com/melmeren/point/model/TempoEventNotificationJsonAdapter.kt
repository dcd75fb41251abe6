/*
 * Converts TempoEventNotification to and from a JSON object with eight named properties through
 * Moshi. The constructor resolves one delegate adapter per property type once. fromJson and toJson
 * then route each property's value through these adapters, with one UUID adapter shared by
 * installRef, projectId and triggerChainId. fromJson gathers the values in local variables while
 * scanning keys. It then builds the object either by a direct constructor call or, when
 * submissionTime was absent, by a reflected constructor that takes a default mask and is cached in
 * constructorRef.
 */
package au.com.melmeren.point.model

import app.task.CoreComponentHolder
import au.com.melmeren.point.net.engine.AppInfo
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID
import org.threeten.bp.Instant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TempoEventNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<TempoEventNotification>() {

  /**
   * Maps each of the eight JSON keys to its position, 0 through 7, which selectName returns and
   * fromJson switches on.
   */
  private val options: JsonReader.Options
  private val notificationTypeAdapter: JsonAdapter<NotificationType>
  private val appInfoAdapter: JsonAdapter<AppInfo>
  private val listOfTriggerEventAdapter: JsonAdapter<List<TriggerEvent>>
  private val uUIDAdapter: JsonAdapter<UUID>
  private val deviceInfoAdapter: JsonAdapter<DeviceInfo>
  private val instantAdapter: JsonAdapter<Instant>
  /**
   * Cached reflected constructor, null until the first object is read without submissionTime;
   * volatile so a constructor stored by one thread is seen by others, and a race only repeats the
   * lookup.
   */
  @Volatile
  private  var constructorRef:Constructor<TempoEventNotification>?=null

  init {
    // The key order here fixes the indices matched in fromJson's when branches, so reordering keys
    // requires renumbering those branches.
    this.options = JsonReader.Options.of("notificationType", "appInfo", "triggerEvents", "installRef",
      "deviceInfo", "projectId", "submissionTime", "triggerChainId")
    val emptySet = emptySet<Annotation>()

    // No qualifier annotations are passed; the last argument is the property name Moshi uses in
    // its error messages.
    this.notificationTypeAdapter = moshi.adapter<NotificationType>(NotificationType::class.java, emptySet, "notificationType")

    this.appInfoAdapter = moshi.adapter<AppInfo>(AppInfo::class.java, emptySet, "appInfo")

    this.listOfTriggerEventAdapter = moshi.adapter<List<TriggerEvent>>(CoreComponentHolder.parameterizedType(MutableList::class.java,
      TriggerEvent::class.java), emptySet, "triggerEvents")

    // Also reused for projectId and triggerChainId, since all three properties are UUIDs.
    this.uUIDAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet, "installRef")

    this.deviceInfoAdapter = moshi.adapter<DeviceInfo>(DeviceInfo::class.java, emptySet, "deviceInfo")

    this.instantAdapter = moshi.adapter<Instant>(Instant::class.java, emptySet, "submissionTime")
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(TempoEventNotification)"
  }

  /**
   * A key given as JSON null fails at once with unexpectedNull, while a required key that never
   * appears fails with missingProperty after the object ends; a key repeated in the input keeps
   * its last value.
   */
  override fun fromJson(jsonReader: JsonReader): TempoEventNotification {
    jsonReader.beginObject()
    // Bit mask of constructor parameters to take from their defaults, starting with every bit set;
    // bit 6 (value 64) matches submissionTime, the seventh parameter.
    var i = -1
    var notificationType: NotificationType? = null
    var appInfo: AppInfo? = null
    var triggerEvents: List<TriggerEvent>? = null
    var installRef: UUID? = null
    var deviceInfo: DeviceInfo? = null
    var projectId: UUID? = null
    var submissionTime: Instant? = null
    var triggerChainId: UUID? = null
    while (jsonReader.hasNext()) {
      when (jsonReader.selectName(this.options)) {

        -1 -> {
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value; an extra key such as "version" is dropped silently this way.
          jsonReader.skipName()
          jsonReader.skipValue()
        }
        0 -> {
          notificationType = this.notificationTypeAdapter.fromJson(jsonReader)
          if (notificationType == null) {
            throw Util.unexpectedNull("notificationType", "notificationType", jsonReader)
          }
        }
        1 -> {
          appInfo = this.appInfoAdapter.fromJson(jsonReader)
          if (appInfo == null) {
            throw Util.unexpectedNull("appInfo", "appInfo", jsonReader)
          }
        }
        2 -> {
          triggerEvents = this.listOfTriggerEventAdapter.fromJson(jsonReader)
          if (triggerEvents == null) {
            throw Util.unexpectedNull("triggerEvents", "triggerEvents", jsonReader)
          }
        }
        3 -> {
          installRef = this.uUIDAdapter.fromJson(jsonReader)
          if (installRef == null) {
            throw Util.unexpectedNull("installRef", "installRef", jsonReader)
          }
        }
        4 -> {
          deviceInfo = this.deviceInfoAdapter.fromJson(jsonReader)
          if (deviceInfo == null) {
            throw Util.unexpectedNull("deviceInfo", "deviceInfo", jsonReader)
          }
        }
        5 -> {
          projectId = this.uUIDAdapter.fromJson(jsonReader)
          if (projectId == null) {
            throw Util.unexpectedNull("projectId", "projectId", jsonReader)
          }
        }
        6 -> {
          submissionTime = this.instantAdapter.fromJson(jsonReader)
          if (submissionTime == null) {
            throw Util.unexpectedNull("submissionTime", "submissionTime", jsonReader)
          }
          // Marks submissionTime as supplied by clearing bit 6: -1 and not 64 gives -65.
          i = i and 64.inv()
        }
        7 -> {
          triggerChainId = this.uUIDAdapter.fromJson(jsonReader)
          if (triggerChainId == null) {
            throw Util.unexpectedNull("triggerChainId", "triggerChainId", jsonReader)
          }
        }
        else -> {
        }
      }
    }



    jsonReader.endObject()


    // A mask of -65 means submissionTime was read, so every value is present and the plain
    // constructor can be called without reflection.
    if(i==-65) {
      if (notificationType == null) {
        throw Util.missingProperty("notificationType", "notificationType", jsonReader)
      }
      if (appInfo == null) {
        throw Util.missingProperty("appInfo", "appInfo", jsonReader)
      }
      if (triggerEvents == null) {
        throw Util.missingProperty("triggerEvents", "triggerEvents", jsonReader)
      }
      if (installRef == null) {
        throw Util.missingProperty("installRef", "installRef", jsonReader)
      }
      if (deviceInfo == null) {
        throw Util.missingProperty("deviceInfo", "deviceInfo", jsonReader)
      }
      if (projectId == null) {
        throw Util.missingProperty("projectId", "projectId", jsonReader)
      }
      if (submissionTime == null) {
        throw NullPointerException("null cannot be cast to non-null type org.threeten.bp.Instant")
      }
      if (triggerChainId == null) {
        throw Util.missingProperty("triggerChainId", "triggerChainId", jsonReader)
      }
      return TempoEventNotification(
        notificationType,
        appInfo,
        triggerEvents,
        installRef,
        deviceInfo,
        projectId,
        submissionTime,
        triggerChainId
      )
    }
    else {
      // Reached only when submissionTime was absent; the constructor taking the mask as an extra
      // int plus a marker argument is looked up once and then reused from constructorRef.
      var constructor: Constructor<TempoEventNotification>? = constructorRef
      if (constructor == null) {
        constructor = TempoEventNotification::class.java.getDeclaredConstructor(
          NotificationType::class.java,
          AppInfo::class.java,
          List::class.java,
          UUID::class.java,
          DeviceInfo::class.java,
          UUID::class.java,
          Instant::class.java,
          UUID::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructor
      }
      // Holds the eight property values, then the mask, then null for the marker argument,
      // matching the reflected parameter list.
      val objArr = arrayOfNulls<Any>(10)
      if (notificationType == null) {
        throw Util.missingProperty("notificationType", "notificationType", jsonReader)
      }
      objArr[0] = notificationType
      if (appInfo == null) {
        throw Util.missingProperty("appInfo", "appInfo", jsonReader)
      }
      objArr[1] = appInfo
      if (triggerEvents == null) {
        throw Util.missingProperty("triggerEvents", "triggerEvents", jsonReader)
      }
      objArr[2] = triggerEvents
      if (installRef == null) {
        throw Util.missingProperty("installRef", "installRef", jsonReader)
      }
      objArr[3] = installRef
      if (deviceInfo == null) {
        throw Util.missingProperty("deviceInfo", "deviceInfo", jsonReader)
      }
      objArr[4] = deviceInfo
      if (projectId == null) {
        throw Util.missingProperty("projectId", "projectId", jsonReader)
      }
      objArr[5] = projectId
      // Stays null on this path; with bit 6 still set in the mask, the constructor substitutes
      // submissionTime's default value.
      objArr[6] = submissionTime
      if (triggerChainId == null) {
        throw Util.missingProperty("triggerChainId", "triggerChainId", jsonReader)
      }
      objArr[7] = triggerChainId
      objArr[8] = Integer.valueOf(i)
      objArr[9] = null
      val instance = constructor!!.newInstance(*objArr)
      return instance
    }



  }

  /**
   * Writes all eight keys in a fixed order, each value through its delegate adapter; a null
   * notification is rejected because this adapter never writes JSON null itself.
   */
  override fun toJson(jsonWriter: JsonWriter, tempoEventNotification: TempoEventNotification?) {
    if (tempoEventNotification == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    jsonWriter.beginObject()
    jsonWriter.name("notificationType")
    this.notificationTypeAdapter.toJson(jsonWriter, tempoEventNotification.notificationType)
    jsonWriter.name("appInfo")
    this.appInfoAdapter.toJson(jsonWriter, tempoEventNotification.appInfo)
    jsonWriter.name("triggerEvents")
    this.listOfTriggerEventAdapter.toJson(jsonWriter, tempoEventNotification.triggerEvents)
    jsonWriter.name("installRef")
    this.uUIDAdapter.toJson(jsonWriter, tempoEventNotification.installRef)
    jsonWriter.name("deviceInfo")
    this.deviceInfoAdapter.toJson(jsonWriter, tempoEventNotification.deviceInfo)
    jsonWriter.name("projectId")
    this.uUIDAdapter.toJson(jsonWriter, tempoEventNotification.projectId)
    jsonWriter.name("submissionTime")
    this.instantAdapter.toJson(jsonWriter, tempoEventNotification.submissionTime)
    jsonWriter.name("triggerChainId")
    this.uUIDAdapter.toJson(jsonWriter, tempoEventNotification.triggerChainId)
    jsonWriter.endObject()
  }
}
