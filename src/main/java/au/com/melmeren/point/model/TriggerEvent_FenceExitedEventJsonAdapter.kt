/*
 * Converts TriggerEvent.FenceExitedEvent to and from a JSON object with Moshi, with child adapters
 * for each field type fetched once at construction. fromJson walks the object's keys through the
 * options list, stores values in nullable locals and throws on explicit nulls. Once the object
 * ends, it throws on any of the seven required properties that never appeared. A bit mask records
 * whether the defaulted eventTime and localEventTime were present. If both were, the ordinary
 * constructor runs; if not, the Kotlin default-arguments constructor runs, looked up by reflection
 * on first need and cached in constructorRef. toJson emits all nine fields in a fixed order, so
 * what it writes reads back through the direct path.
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
 * Json adapter for TriggerEvent.FenceExitedEvent
 */
class TriggerEvent_FenceExitedEventJsonAdapter(moshi: Moshi) : JsonAdapter<TriggerEvent.FenceExitedEvent>() {
    /**
     * Cached reflective handle to the defaults-filling constructor. It is volatile so a stored
     * value is visible across threads; a race between first calls only repeats the lookup and
     * stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TriggerEvent.FenceExitedEvent>? = null

    /**
     * The index selectName returns is a position in this list, so this order must match branches 0
     * to 8 in fromJson exactly.
     */
    private val options = JsonReader.Options.of("fenceId",
            "fenceName",
            "distance",
            "distanceRequired",
            "dwellTime",
            "locations",
            "applicationState",
            "eventTime",
            "localEventTime")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "fenceId")

    /**
     * Shared by fenceName and localEventTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fenceName")

    /**
     * One double adapter reads and writes both distance and distanceRequired; its primitive type
     * matches the two double parameters in the constructor lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "distance")

    /**
     * Primitive long, matching the long parameter in the reflective constructor lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "dwellTime")

    /**
     * Built as a parameterized List type so each element is read as RealLocationDetails.
     */
    private val listOfRealLocationDetailsAdapter: JsonAdapter<List<RealLocationDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java, RealLocationDetails::class.java), emptySet(), "locations")

    private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter(AppState::class.java, emptySet(), "applicationState")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "eventTime")

    override fun fromJson(reader: JsonReader): TriggerEvent.FenceExitedEvent {
        reader.beginObject()
        // Bits are cleared for properties with a default value that were present in the JSON
        var mask = -1
        // Null after the loop means the key was absent; a key repeated in the JSON keeps only its
        // last value.
        var fenceId: UUID? = null
        var fenceName: String? = null
        var distance: Double? = null
        var distanceRequired: Double? = null
        var dwellTime: Long? = null
        var locations: List<RealLocationDetails>? = null
        var applicationState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unrecognised key are consumed, nested
                    // content included, so the loop continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fenceId = uuidAdapter.fromJson(reader)
                    // JSON null for a present key is reported as unexpectedNull, whereas an absent
                    // key is reported later as missingProperty.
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
                    // The same doubleAdapter is read again for distanceRequired in the next
                    // branch.
                    distance = doubleAdapter.fromJson(reader)
                    if (distance == null) {
                        throw Util.unexpectedNull("distance", "distance", reader)
                    }
                }
                3 -> {
                    distanceRequired = doubleAdapter.fromJson(reader)
                    if (distanceRequired == null) {
                        throw Util.unexpectedNull("distanceRequired", "distanceRequired", reader)
                    }
                }
                4 -> {
                    dwellTime = longAdapter.fromJson(reader)
                    if (dwellTime == null) {
                        throw Util.unexpectedNull("dwellTime", "dwellTime", reader)
                    }
                }
                5 -> {
                    locations = listOfRealLocationDetailsAdapter.fromJson(reader)
                    if (locations == null) {
                        throw Util.unexpectedNull("locations", "locations", reader)
                    }
                }
                6 -> {
                    applicationState = appStateAdapter.fromJson(reader)
                    if (applicationState == null) {
                        throw Util.unexpectedNull("applicationState", "applicationState", reader)
                    }
                }
                7 -> {
                    eventTime = instantAdapter.fromJson(reader)
                    if (eventTime == null) {
                        throw Util.unexpectedNull("eventTime", "eventTime", reader)
                    }
                    // Clears bit 7 (0x80), marking eventTime as supplied; a duplicate key clears
                    // the same bit again with no further change.
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    localEventTime = stringAdapter.fromJson(reader)
                    if (localEventTime == null) {
                        throw Util.unexpectedNull("localEventTime", "localEventTime", reader)
                    }
                    // Clears bit 8 (0x100), marking localEventTime as supplied.
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -385 is -1 with bits 7 and 8 cleared (0x80 + 0x100 = 384). It is reached only when both
        // defaulted properties were read as non-null, so the casts below cannot fail.
        if (mask == -385) {
            // All seven other properties have no default, so a missing one fails on either path.
            if (fenceId == null) {
                throw Util.missingProperty("fenceId", "fenceId", reader)
            }
            if (fenceName == null) {
                throw Util.missingProperty("fenceName", "fenceName", reader)
            }
            if (distance == null) {
                throw Util.missingProperty("distance", "distance", reader)
            }
            if (distanceRequired == null) {
                throw Util.missingProperty("distanceRequired", "distanceRequired", reader)
            }
            if (dwellTime == null) {
                throw Util.missingProperty("dwellTime", "dwellTime", reader)
            }
            if (locations == null) {
                throw Util.missingProperty("locations", "locations", reader)
            }
            if (applicationState == null) {
                throw Util.missingProperty("applicationState", "applicationState", reader)
            }
            return TriggerEvent.FenceExitedEvent(
                    fenceId = fenceId,
                    fenceName = fenceName,
                    distance = distance,
                    distanceRequired = distanceRequired,
                    dwellTime = dwellTime,
                    locations = locations,
                    applicationState = applicationState,
                    eventTime = eventTime as Instant,
                    localEventTime = localEventTime as String)
        }
        // Missing defaulted properties: use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<TriggerEvent.FenceExitedEvent> = this.constructorRef
                ?: TriggerEvent.FenceExitedEvent::class.java.getDeclaredConstructor(UUID::class.java,
                        String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, List::class.java, AppState::class.java, Instant::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // After these checks only eventTime and localEventTime can still be null.
        if (fenceId == null) {
            throw Util.missingProperty("fenceId", "fenceId", reader)
        }
        if (fenceName == null) {
            throw Util.missingProperty("fenceName", "fenceName", reader)
        }
        if (distance == null) {
            throw Util.missingProperty("distance", "distance", reader)
        }
        if (distanceRequired == null) {
            throw Util.missingProperty("distanceRequired", "distanceRequired", reader)
        }
        if (dwellTime == null) {
            throw Util.missingProperty("dwellTime", "dwellTime", reader)
        }
        if (locations == null) {
            throw Util.missingProperty("locations", "locations", reader)
        }
        if (applicationState == null) {
            throw Util.missingProperty("applicationState", "applicationState", reader)
        }
        // Passes the nine properties in lookup order, then the mask, then null for the marker
        // slot. For each still-set bit the constructor uses the default and discards the null
        // passed. For example, with both eventTime and localEventTime absent the mask stays -1, so
        // bits 7 and 8 are set and both take their defaults.
        return localConstructor.newInstance(
                fenceId,
                fenceName,
                distance,
                distanceRequired,
                dwellTime,
                locations,
                applicationState,
                eventTime,
                localEventTime,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: TriggerEvent.FenceExitedEvent?) {
        // A null event is refused instead of being emitted as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All nine fields are written on every call, in options-list order; eventTime and
        // localEventTime are always included, not only when they differ from their defaults.
        writer.name("fenceId")
        uuidAdapter.toJson(writer, value_.fenceId)
        writer.name("fenceName")
        stringAdapter.toJson(writer, value_.fenceName)
        writer.name("distance")
        doubleAdapter.toJson(writer, value_.distance)
        writer.name("distanceRequired")
        doubleAdapter.toJson(writer, value_.distanceRequired)
        writer.name("dwellTime")
        longAdapter.toJson(writer, value_.dwellTime)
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
     * Capacity 51 matches the result length: 21 prefix characters, 29 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString() = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("TriggerEvent.FenceExitedEvent")
        append(')')
    }
}
