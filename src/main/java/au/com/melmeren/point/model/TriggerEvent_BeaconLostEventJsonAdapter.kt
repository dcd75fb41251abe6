/*
 * Converts TriggerEvent.BeaconLostEvent to and from a JSON object with Moshi. It uses one child
 * adapter per field type, each fetched once from the Moshi instance when the adapter is built.
 * fromJson matches each key against the options list and collects the values into nullable locals.
 * It rejects explicit nulls and missing required keys, then builds the event directly when both
 * eventTime and localEventTime were read. Otherwise it builds the event through the Kotlin
 * default-arguments constructor, found by reflection and cached in constructorRef. toJson writes
 * all eight fields in a fixed order, so its output always takes the direct path when read back.
 */
package au.com.melmeren.point.model

import au.com.melmeren.application.model.Proximity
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
 * Json adapter for TriggerEvent.BeaconLostEvent
 */
class TriggerEvent_BeaconLostEventJsonAdapter(moshi: Moshi) : JsonAdapter<TriggerEvent.BeaconLostEvent>() {
    /**
     * Lazily cached reflective handle to the defaults-filling constructor. It is volatile so a
     * value stored by one thread is seen by others; a race only repeats the lookup and stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TriggerEvent.BeaconLostEvent>? = null

    /**
     * selectName returns the position of a key in this list, so this order must match the branch
     * numbers 0 to 7 in fromJson; reordering one without the other sends values into the wrong
     * fields.
     */
    private val options = JsonReader.Options.of("beaconId",
        "beaconName",
        "proximity",
        "dwellTime",
        "locations",
        "applicationState",
        "eventTime",
        "localEventTime")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "beaconId")

    /**
     * This one adapter serves both beaconName and localEventTime, since both are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "beaconName")

    private val proximityAdapter: JsonAdapter<Proximity> = moshi.adapter(Proximity::class.java, emptySet(), "proximity")

    /**
     * The primitive long type matches the long parameter named in the reflective constructor
     * lookup further down.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "dwellTime")

    /**
     * Requested as a parameterized type so Moshi knows the element type is RealLocationDetails,
     * not just a raw List.
     */
    private val listOfRealLocationDetailsAdapter: JsonAdapter<List<RealLocationDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java, RealLocationDetails::class.java), emptySet(), "locations")

    private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter(AppState::class.java, emptySet(), "applicationState")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "eventTime")

    override fun fromJson(reader: JsonReader): TriggerEvent.BeaconLostEvent {
        reader.beginObject()
        // Bits are cleared for properties with a default value that were present in the JSON
        var mask = -1
        // Every property starts null so that a key never seen can be told apart after the loop; a
        // repeated key simply overwrites the earlier value.
        var beaconId: UUID? = null
        var beaconName: String? = null
        var proximity: Proximity? = null
        var dwellTime: Long? = null
        var locations: List<RealLocationDetails>? = null
        var applicationState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key must be consumed to leave the
                    // reader at the next key; the value may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    beaconId = uuidAdapter.fromJson(reader)
                    // A key present with JSON null fails here with unexpectedNull, distinct from
                    // the missingProperty error raised after the loop when the key never appears.
                    if (beaconId == null) {
                        throw Util.unexpectedNull("beaconId", "beaconId", reader)
                    }
                }
                1 -> {
                    beaconName = stringAdapter.fromJson(reader)
                    if (beaconName == null) {
                        throw Util.unexpectedNull("beaconName", "beaconName", reader)
                    }
                }
                2 -> {
                    proximity = proximityAdapter.fromJson(reader)
                    if (proximity == null) {
                        throw Util.unexpectedNull("proximity", "proximity", reader)
                    }
                }
                3 -> {
                    dwellTime = longAdapter.fromJson(reader)
                    if (dwellTime == null) {
                        throw Util.unexpectedNull("dwellTime", "dwellTime", reader)
                    }
                }
                4 -> {
                    locations = listOfRealLocationDetailsAdapter.fromJson(reader)
                    if (locations == null) {
                        throw Util.unexpectedNull("locations", "locations", reader)
                    }
                }
                5 -> {
                    applicationState = appStateAdapter.fromJson(reader)
                    if (applicationState == null) {
                        throw Util.unexpectedNull("applicationState", "applicationState", reader)
                    }
                }
                6 -> {
                    eventTime = instantAdapter.fromJson(reader)
                    if (eventTime == null) {
                        throw Util.unexpectedNull("eventTime", "eventTime", reader)
                    }
                    // Clears bit 6 (0x40); a duplicate eventTime key clears the same bit again, so
                    // duplicates leave the mask unchanged.
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    localEventTime = stringAdapter.fromJson(reader)
                    if (localEventTime == null) {
                        throw Util.unexpectedNull("localEventTime", "localEventTime", reader)
                    }
                    // Clears bit 7 (0x80), the bit the defaults constructor checks for
                    // localEventTime.
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -193 is -1 with bits 6 and 7 cleared (0x40 + 0x80 = 192), meaning both defaulted
        // properties were read as non-null, so the plain constructor can be used and the two casts
        // below cannot fail.
        if (mask == -193) {
            // Required properties have no default, so a missing one is an error on either path.
            if (beaconId == null) {
                throw Util.missingProperty("beaconId", "beaconId", reader)
            }
            if (beaconName == null) {
                throw Util.missingProperty("beaconName", "beaconName", reader)
            }
            if (proximity == null) {
                throw Util.missingProperty("proximity", "proximity", reader)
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
            return TriggerEvent.BeaconLostEvent(
                    beaconId = beaconId,
                    beaconName = beaconName,
                    proximity = proximity,
                    dwellTime = dwellTime,
                    locations = locations,
                    applicationState = applicationState,
                    eventTime = eventTime as Instant,
                    localEventTime = localEventTime as String)
        }
        // Missing defaulted properties: use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<TriggerEvent.BeaconLostEvent> = this.constructorRef
                ?: TriggerEvent.BeaconLostEvent::class.java.getDeclaredConstructor(UUID::class.java,
                        String::class.java, Proximity::class.java, Long::class.javaPrimitiveType, List::class.java,
                        AppState::class.java, Instant::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Same required checks as the direct path; only eventTime and localEventTime may still be
        // null past this point.
        if (beaconId == null) {
            throw Util.missingProperty("beaconId", "beaconId", reader)
        }
        if (beaconName == null) {
            throw Util.missingProperty("beaconName", "beaconName", reader)
        }
        if (proximity == null) {
            throw Util.missingProperty("proximity", "proximity", reader)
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
        // Arguments follow the parameter list looked up above: eight properties, the mask, then
        // null for the marker slot. A still-set bit makes the constructor use the default and
        // ignore the null passed. For example, eventTime present but localEventTime absent gives
        // mask = -1 and ~0x40 = -65, so bit 7 stays set and localEventTime gets its default.
        return localConstructor.newInstance(
                beaconId,
                beaconName,
                proximity,
                dwellTime,
                locations,
                applicationState,
                eventTime,
                localEventTime,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: TriggerEvent.BeaconLostEvent?) {
        // A null event is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written each time, defaulted ones included, in the same order as the
        // options list.
        writer.name("beaconId")
        uuidAdapter.toJson(writer, value_.beaconId)
        writer.name("beaconName")
        stringAdapter.toJson(writer, value_.beaconName)
        writer.name("proximity")
        proximityAdapter.toJson(writer, value_.proximity)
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
     * The capacity 50 is the exact result length: 21 characters for the prefix, 28 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("TriggerEvent.BeaconLostEvent")
        append(')')
    }
}
