/*
 * Reads and writes TriggerEvent.GeoTriggerStopEvent as a JSON object with the keys
 * applicationState, eventTime and localEventTime, and delegates each value to an adapter fetched
 * from Moshi once at construction. toJson emits all three keys in one fixed order. fromJson reads
 * the keys in any order, tracks in mask0 which defaultable properties were present, and builds the
 * event directly when both were. Otherwise it calls a reflectively found constructor that applies
 * defaults, and keeps that constructor in constructorRef.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.Instant

public class TriggerEvent_GeoTriggerStopEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TriggerEvent.GeoTriggerStopEvent>() {
  /**
   * The when branches in fromJson match these names by index, 0 to 2, so reordering them changes
   * which property each value fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applicationState", "eventTime",
      "localEventTime")

  private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter(AppState::class.java,
      emptySet(), "applicationState")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "eventTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "localEventTime")

  @Volatile
  private var constructorRef: Constructor<TriggerEvent.GeoTriggerStopEvent>? = null

  /**
   * 54 is the exact length: 21 prefix characters, 32 for the type name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("TriggerEvent.GeoTriggerStopEvent").append(')') }

  public override fun toJson(writer: JsonWriter, value: TriggerEvent.GeoTriggerStopEvent?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationState")
    appStateAdapter.toJson(writer, value.applicationState)
    writer.name("eventTime")
    instantAdapter.toJson(writer, value.eventTime)
    writer.name("localEventTime")
    stringAdapter.toJson(writer, value.localEventTime)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): TriggerEvent.GeoTriggerStopEvent {
    var applicationState: AppState? = null
    var eventTime: Instant? = null
    var localEventTime: String? = null
    reader.beginObject()
    // Bit 1 tracks eventTime and bit 2 tracks localEventTime; each is cleared when its key is
    // read, and -1 starts them all set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised names and their whole values, nested or not, are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a known key is rejected rather than defaulted; if a key repeats, the
          // last value wins.
          applicationState = appStateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("applicationState", "applicationState", reader)
        }
        1 -> {
          eventTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTime",
              "eventTime", reader)

          // $mask = $mask and ${(1 shl 1).inv()}
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          localEventTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localEventTime",
              "localEventTime", reader)

          // $mask = $mask and ${(1 shl 2).inv()}
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly
    if (mask0 == -7) {
      // mask0 equals -7 only when both values 2 and 4 were cleared, so the casts cannot fail; a
      // missing applicationState still throws missingProperty.
      return TriggerEvent.GeoTriggerStopEvent(
        applicationState = applicationState ?: throw Util.missingProperty("applicationState",
            "applicationState", reader),
        eventTime = eventTime as Instant,
        localEventTime = localEventTime as String
      )
    } else {
      // The signature is the three property types, an int mask and the marker. Example: a body
      // without eventTime gives mask0 -1 and not 4, which is -5, so the default for eventTime
      // applies.
      val localConstructor: Constructor<TriggerEvent.GeoTriggerStopEvent> =
          this.constructorRef ?: TriggerEvent.GeoTriggerStopEvent::class.java.getDeclaredConstructor(AppState::class.java,
          Instant::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Nulls passed for unread properties are ignored by the constructor, which substitutes
      // defaults where mask bits are set.
      return localConstructor.newInstance(
          applicationState ?: throw Util.missingProperty("applicationState", "applicationState", reader),
          eventTime,
          localEventTime,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }
}
