/*
 * Converts TriggerEvent.BeaconDetectedEvent to and from a JSON object with seven named fields,
 * using Moshi adapters fetched once at construction. toJson writes every field in a fixed order.
 * fromJson gathers fields into nullable locals in any order and marks in a bitmask whether
 * eventTime and localEventTime, the two defaultable fields, were present. The mask then selects
 * either the plain constructor or the reflective default-argument constructor, which is resolved
 * once and cached in constructorRef.
 */
package au.com.melmeren.point.model

import au.com.melmeren.application.model.Proximity
import au.com.melmeren.point.net.engine.AppState
import java.lang.reflect.Constructor
import java.util.UUID
import app.task.CoreComponentHolder
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.Instant

public class TriggerEvent_BeaconDetectedEventJsonAdapter(moshi: Moshi) :
        JsonAdapter<TriggerEvent.BeaconDetectedEvent>() {
    /**
     * These positions are the indices fromJson switches on; eventTime and localEventTime sit at 5
     * and 6, matching mask bits 0x20 and 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beaconId", "beaconName",
            "proximity", "locations", "applicationState", "eventTime", "localEventTime")
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
            emptySet(), "beaconId")
    /**
     * Shared by beaconName and localEventTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "beaconName")
    private val proximityAdapter: JsonAdapter<Proximity> =
            moshi.adapter<Proximity>(Proximity::class.java, emptySet(), "proximity")
    private val listOfRealLocationDetailsAdapter: JsonAdapter<List<RealLocationDetails>> =
            moshi.adapter<List<RealLocationDetails>>(CoreComponentHolder.newParameterizedType(List::class.java, RealLocationDetails::class.java), emptySet(), "locations")
    private val appStateAdapter: JsonAdapter<AppState> =
            moshi.adapter<AppState>(AppState::class.java, emptySet(), "applicationState")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
            emptySet(), "eventTime")
    @Volatile
    private var constructorRef: Constructor<TriggerEvent.BeaconDetectedEvent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TriggerEvent.BeaconDetectedEvent)"

    /**
     * Emits all seven keys every time, including eventTime and localEventTime. A null event is
     * rejected unless the caller wraps the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, event: TriggerEvent.BeaconDetectedEvent?) {
        if (event == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beaconId")
        uUIDAdapter.toJson(writer, event.beaconId)
        writer.name("beaconName")
        stringAdapter.toJson(writer, event.beaconName)
        writer.name("proximity")
        proximityAdapter.toJson(writer, event.proximity)
        writer.name("locations")
        listOfRealLocationDetailsAdapter.toJson(writer, event.locations)
        writer.name("applicationState")
        appStateAdapter.toJson(writer, event.applicationState)
        writer.name("eventTime")
        instantAdapter.toJson(writer, event.eventTime)
        writer.name("localEventTime")
        stringAdapter.toJson(writer, event.localEventTime)
        writer.endObject()
    }

    /**
     * Reads one JSON object. For a repeated key the last value wins, and a JSON null for any field
     * throws unexpectedNull immediately.
     */
    override fun fromJson(reader: JsonReader): TriggerEvent.BeaconDetectedEvent {
        var beaconId: UUID? = null
        var beaconName: String? = null
        var proximity: Proximity? = null
        var locations: List<RealLocationDetails>? = null
        var applicationState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        // Starts with every bit set, so a missing eventTime or localEventTime leaves bit 0x20 or
        // 0x40 set, which tells the constructor to use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    beaconId = uUIDAdapter.fromJson(reader)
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
                    locations = listOfRealLocationDetailsAdapter.fromJson(reader)
                    if (locations == null) {
                        throw Util.unexpectedNull("locations", "locations", reader)
                    }
                }
                4 -> {
                    applicationState = appStateAdapter.fromJson(reader)
                    if (applicationState == null) {
                        throw Util.unexpectedNull("applicationState", "applicationState", reader)
                    }
                }
                5 -> {
                    eventTime = instantAdapter.fromJson(reader)
                    if (eventTime == null) {
                        throw Util.unexpectedNull("eventTime", "eventTime", reader)
                    }
                    // Clears bit 5, eventTime's parameter position.
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    localEventTime = stringAdapter.fromJson(reader)
                    if (localEventTime == null) {
                        throw Util.unexpectedNull("localEventTime", "localEventTime", reader)
                    }
                    // Clears bit 6 for localEventTime; once both bits are cleared, mask0 is -97,
                    // the value tested after the loop.
                    mask0 = mask0 and (0x40.inv())
                }
                -1 -> {
                    // Unknown keys and their values are skipped whole, so extra fields in the
                    // input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read; otherwise the synthetic default-argument constructor fills them in.
        if (mask0 == (0xffffff9f).toInt()) {
            // Both times were read, so every argument is passed directly. A required field still
            // missing, such as beaconId, throws missingProperty here after the object has closed.
            return TriggerEvent.BeaconDetectedEvent(
                    beaconId = beaconId ?: throw Util.missingProperty("beaconId", "beaconId", reader),
                    beaconName = beaconName ?: throw Util.missingProperty("beaconName", "beaconName", reader),
                    proximity = proximity ?: throw Util.missingProperty("proximity", "proximity", reader),
                    locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
                    applicationState = applicationState ?: throw Util.missingProperty("applicationState", "applicationState", reader),
                    eventTime = eventTime ?: throw NullPointerException("null cannot be cast to non-null type org.threeten.bp.Instant"),
                    localEventTime = localEventTime ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // Example: input without localEventTime leaves mask0 at -1 and ~0x20 = -33, so this
            // path runs and bit 0x40 makes the constructor default that field. The signature
            // looked up is the seven property types, then the int mask, then the marker type.
            val localConstructor: Constructor<TriggerEvent.BeaconDetectedEvent> =
                    this.constructorRef ?:
                    TriggerEvent.BeaconDetectedEvent::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    Proximity::class.java,
                    List::class.java,
                    AppState::class.java,
                    Instant::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // eventTime and localEventTime may be null here; the mask bits tell the constructor
            // which of them to replace with defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    beaconId ?: throw Util.missingProperty("beaconId", "beaconId", reader),
                    beaconName ?: throw Util.missingProperty("beaconName", "beaconName", reader),
                    proximity ?: throw Util.missingProperty("proximity", "proximity", reader),
                    locations ?: throw Util.missingProperty("locations", "locations", reader),
                    applicationState ?: throw Util.missingProperty("applicationState", "applicationState", reader),
                    eventTime,
                    localEventTime,
                    mask0,
                    null
            )
        }
    }
}
