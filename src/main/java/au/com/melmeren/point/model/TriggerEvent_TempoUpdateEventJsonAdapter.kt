/*
 * Converts JSON objects to and from TriggerEvent.TempoUpdateEvent with Moshi. It follows the same
 * scheme as a stop event, but the second field is a list of RealLocationDetails read through its
 * own list adapter. fromJson clears mask bits 3 and 4 as it reads eventTime and localEventTime. If
 * both were present it calls the constructor directly. Otherwise it passes the mask to a defaults
 * constructor, which is looked up once and kept in constructorRef. toJson always emits every
 * field, including the defaulted ones.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.task.CoreComponentHolder
import java.lang.reflect.Constructor
import org.threeten.bp.Instant

class TriggerEvent_TempoUpdateEventJsonAdapter(moshi: Moshi) : JsonAdapter<TriggerEvent.TempoUpdateEvent>() {
    /**
     * The position of each name is the index that selectName returns and the when in fromJson
     * matches on, so the order of the names and the order of the branches must stay aligned.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("destinationId", "locations", "applicationState", "eventTime", "localEventTime")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, kotlin.collections.emptySet(), "destinationId")

    /**
     * A class literal cannot carry the element type of a list, so this adapter is requested for
     * the parameterized type built from List and RealLocationDetails.
     */
    private val listOfRealLocationDetailsAdapter: JsonAdapter<List<RealLocationDetails>> =
            moshi.adapter(
                    CoreComponentHolder.newParameterizedType(java.util.List::class.java, RealLocationDetails::class.java),
                    kotlin.collections.emptySet(),
                    "locations"
            )

    private val appStateAdapter: JsonAdapter<AppState> =
            moshi.adapter(AppState::class.java, kotlin.collections.emptySet(), "applicationState")

    private val instantAdapter: JsonAdapter<Instant> =
            moshi.adapter(Instant::class.java, kotlin.collections.emptySet(), "eventTime")

    @Volatile
    private var constructorRef: Constructor<TriggerEvent.TempoUpdateEvent>? = null

    override fun fromJson(reader: JsonReader): TriggerEvent.TempoUpdateEvent {
        // -1 sets every bit. Only bits 3 and 4 are ever cleared, and a bit that stays set means
        // the constructor should use that parameter's default.
        var mask = -1
        var destinationId: String? = null
        var locations: List<RealLocationDetails>? = null
        var appState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and then the value are skipped, which keeps the reader positioned
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    destinationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "destinationId", "destinationId", reader)
                }
                1 -> {
                    // Only null is rejected here, so an empty JSON array is accepted as an empty
                    // list.
                    locations = listOfRealLocationDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "locations", "locations", reader)
                }
                2 -> {
                    appState = appStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "applicationState", "applicationState", reader)
                }
                3 -> {
                    eventTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventTime", "eventTime", reader)
                    // Marks eventTime as supplied: the mask goes from -1 to -9.
                    mask = mask and 8.inv()
                }
                4 -> {
                    localEventTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "localEventTime", "localEventTime", reader)
                    // Marks localEventTime as supplied. After both fields the mask is -25, and
                    // after only this one it is -17.
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Both parameters with defaults were present, so the constructor can be called directly
        if (mask == -25) {
            // The mask check guarantees that eventTime and localEventTime were assigned non-null
            // values, which is why plain casts are enough for them.
            return TriggerEvent.TempoUpdateEvent(
                    destinationId = destinationId ?: throw Util.missingProperty("destinationId", "destinationId", reader),
                    locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
                    applicationState = appState ?: throw Util.missingProperty("applicationState", "applicationState", reader),
                    eventTime = eventTime as Instant,
                    localEventTime = localEventTime as String
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<TriggerEvent.TempoUpdateEvent> = this.constructorRef
                ?: TriggerEvent.TempoUpdateEvent::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        AppState::class.java,
                        Instant::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The lookup above uses the raw List class because generic types are erased at runtime.
        // Example: with only localEventTime present the mask is -17, so bit 3 stays set and
        // eventTime takes its default; the final null fills the marker parameter.
        return localConstructor.newInstance(
                destinationId ?: throw Util.missingProperty("destinationId", "destinationId", reader),
                locations ?: throw Util.missingProperty("locations", "locations", reader),
                appState ?: throw Util.missingProperty("applicationState", "applicationState", reader),
                eventTime,
                localEventTime,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TriggerEvent.TempoUpdateEvent?) {
        if (value_ == null) {
            // Nothing is written for a null value_; the exception is thrown before beginObject.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destinationId")
        stringAdapter.toJson(writer, value_.destinationId)
        writer.name("locations")
        // The list adapter writes each element in list order.
        listOfRealLocationDetailsAdapter.toJson(writer, value_.locations)
        writer.name("applicationState")
        appStateAdapter.toJson(writer, value_.applicationState)
        writer.name("eventTime")
        // eventTime and localEventTime are written even when they hold default values, so a later
        // fromJson sees both fields and builds through the direct constructor.
        instantAdapter.toJson(writer, value_.eventTime)
        writer.name("localEventTime")
        stringAdapter.toJson(writer, value_.localEventTime)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact length of the result: a 21-character prefix, the 29-character class name
        // and the closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("TriggerEvent.TempoUpdateEvent")
            append(')')
        }
    }
}
