/*
 * Converts TriggerEvent.FenceEnteredEvent to and from a JSON object with Moshi, using child
 * adapters fetched once when the adapter is built. fromJson reads keys through the options list
 * into nullable locals, rejecting explicit nulls and missing required keys. It tracks in a bit
 * mask whether the two defaulted properties, eventTime and localEventTime, were present. When both
 * were seen it calls the ordinary constructor; otherwise it calls the Kotlin default-arguments
 * constructor, looked up by reflection once and kept in constructorRef. toJson always writes all
 * six fields, so its own output reads back through the direct path.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * Json adapter for TriggerEvent.FenceEnteredEvent
 */
class TriggerEvent_FenceEnteredEventJsonAdapter(moshi: Moshi) : JsonAdapter<TriggerEvent.FenceEnteredEvent>() {
    /**
     * Cached handle to the defaults-filling constructor. It is volatile so other threads see it
     * once stored; concurrent first calls may each look it up, and each stores an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TriggerEvent.FenceEnteredEvent>? = null

    /**
     * selectName answers with the index of the key in this list, so the order must stay in step
     * with branches 0 to 5 below.
     */
    private val options = JsonReader.Options.of("fenceId",
            "fenceName",
            "locations",
            "applicationState",
            "eventTime",
            "localEventTime")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "fenceId")

    /**
     * Reused for both fenceName and localEventTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fenceName")

    private val listOfRealLocationDetailsAdapter: JsonAdapter<List<RealLocationDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java, RealLocationDetails::class.java), emptySet(), "locations")

    private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter(AppState::class.java, emptySet(), "applicationState")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "eventTime")

    override fun fromJson(reader: JsonReader): TriggerEvent.FenceEnteredEvent {
        reader.beginObject()
        // Bits are cleared for properties with a default value that were present in the JSON
        var mask = -1
        // A null local after the loop means the key never appeared; a repeated key overwrites the
        // earlier value.
        var fenceId: UUID? = null
        var fenceName: String? = null
        var locations: List<RealLocationDetails>? = null
        var applicationState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key's name and value are both skipped, whatever the value's
                    // shape, so parsing resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fenceId = uuidAdapter.fromJson(reader)
                    // An explicit JSON null is an unexpectedNull error, separate from the
                    // missingProperty error for a key that is absent.
                    if (fenceId == null) {
                        throw Util.unexpectedNull("fenceId", "fenceId", reader)
                    }
                }
                1 -> {
                    fenceName = stringAdapter.fromJson(reader)
                    if (fenceName == null) {
                        throw Util.unexpectedNull("fenceName", "fenceName", reader)
                    }
                }
                2 -> {
                    locations = listOfRealLocationDetailsAdapter.fromJson(reader)
                    if (locations == null) {
                        throw Util.unexpectedNull("locations", "locations", reader)
                    }
                }
                3 -> {
                    applicationState = appStateAdapter.fromJson(reader)
                    if (applicationState == null) {
                        throw Util.unexpectedNull("applicationState", "applicationState", reader)
                    }
                }
                4 -> {
                    eventTime = instantAdapter.fromJson(reader)
                    if (eventTime == null) {
                        throw Util.unexpectedNull("eventTime", "eventTime", reader)
                    }
                    // Clears bit 4 (0x10) to record that eventTime was supplied; clearing it twice
                    // for a duplicate key has no further effect.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    localEventTime = stringAdapter.fromJson(reader)
                    if (localEventTime == null) {
                        throw Util.unexpectedNull("localEventTime", "localEventTime", reader)
                    }
                    // Clears bit 5 (0x20) to record that localEventTime was supplied.
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -49 is -1 with bits 4 and 5 cleared (0x10 + 0x20 = 48). This holds only when both
        // defaulted properties were read as non-null, which is what makes the casts below safe.
        if (mask == -49) {
            // Required properties have no defaults, so absence is an error whichever constructor
            // is used.
            if (fenceId == null) {
                throw Util.missingProperty("fenceId", "fenceId", reader)
            }
            if (fenceName == null) {
                throw Util.missingProperty("fenceName", "fenceName", reader)
            }
            if (locations == null) {
                throw Util.missingProperty("locations", "locations", reader)
            }
            if (applicationState == null) {
                throw Util.missingProperty("applicationState", "applicationState", reader)
            }
            return TriggerEvent.FenceEnteredEvent(
                    fenceId = fenceId,
                    fenceName = fenceName,
                    locations = locations,
                    applicationState = applicationState,
                    eventTime = eventTime as Instant,
                    localEventTime = localEventTime as String
                    )
        }
        // Missing defaulted properties: use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<TriggerEvent.FenceEnteredEvent> = this.constructorRef
                ?: TriggerEvent.FenceEnteredEvent::class.java.getDeclaredConstructor(UUID::class.java,
                        String::class.java, List::class.java, AppState::class.java, Instant::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Only eventTime and localEventTime are allowed to remain null past these checks.
        if (fenceId == null) {
            throw Util.missingProperty("fenceId", "fenceId", reader)
        }
        if (fenceName == null) {
            throw Util.missingProperty("fenceName", "fenceName", reader)
        }
        if (locations == null) {
            throw Util.missingProperty("locations", "locations", reader)
        }
        if (applicationState == null) {
            throw Util.missingProperty("applicationState", "applicationState", reader)
        }
        // Passes the six properties, then the mask, then null for the marker. Any still-set bit
        // makes the constructor substitute the default for that parameter and ignore the null
        // given. For example, a missing eventTime with localEventTime present leaves mask = -1 and
        // ~0x20 = -33, so bit 4 stays set and eventTime is defaulted.
        return localConstructor.newInstance(
                fenceId,
                fenceName,
                locations,
                applicationState,
                eventTime,
                localEventTime,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: TriggerEvent.FenceEnteredEvent?) {
        // A null event is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each field is written every time, in options-list order, including the defaulted ones.
        writer.name("fenceId")
        uuidAdapter.toJson(writer, value_.fenceId)
        writer.name("fenceName")
        stringAdapter.toJson(writer, value_.fenceName)
        writer.name("locations")
        listOfRealLocationDetailsAdapter.toJson(writer, value_.locations)
        writer.name("applicationState")
        appStateAdapter.toJson(writer, value_.applicationState)
        writer.name("eventTime")
        instantAdapter.toJson(writer, value_.eventTime)
        writer.name("localEventTime")
        stringAdapter.toJson(writer, value_.localEventTime)
        writer.endObject()
    }

    /**
     * Capacity 52 equals the result length: 21 prefix characters, 30 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString() = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("TriggerEvent.FenceEnteredEvent")
        append(')')
    }
}
