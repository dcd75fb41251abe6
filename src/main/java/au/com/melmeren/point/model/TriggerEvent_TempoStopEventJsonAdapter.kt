/*
 * Converts JSON objects to and from TriggerEvent.TempoStopEvent with Moshi, using one adapter per
 * field type, each obtained from the Moshi instance when the adapter is built. fromJson reads the
 * fields in any order and records in a bit mask which of the two defaulted fields, eventTime and
 * localEventTime, it saw. It then either calls the constructor directly or calls a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all five fields in a
 * fixed order.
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

class TriggerEvent_TempoStopEventJsonAdapter(moshi: Moshi) : JsonAdapter<TriggerEvent.TempoStopEvent>() {
    /**
     * selectName returns the position of the matched name in this list, so 0 is destinationId and
     * 4 is localEventTime; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("destinationId", "stopReason", "applicationState", "eventTime", "localEventTime")

    /**
     * This one adapter is reused for localEventTime as well as destinationId.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, kotlin.collections.emptySet(), "destinationId")

    private val stopReasonAdapter: JsonAdapter<TriggerEvent.TempoStopEvent.StopReason> =
            moshi.adapter(TriggerEvent.TempoStopEvent.StopReason::class.java, kotlin.collections.emptySet(), "stopReason")

    private val appStateAdapter: JsonAdapter<AppState> =
            moshi.adapter(AppState::class.java, kotlin.collections.emptySet(), "applicationState")

    private val instantAdapter: JsonAdapter<Instant> =
            moshi.adapter(Instant::class.java, kotlin.collections.emptySet(), "eventTime")

    @Volatile
    private var constructorRef: Constructor<TriggerEvent.TempoStopEvent>? = null

    override fun fromJson(reader: JsonReader): TriggerEvent.TempoStopEvent {
        // All bits start set. A set bit 3 or 4 tells the defaults constructor to use the default
        // for eventTime or localEventTime, and reading that field clears its bit.
        var mask = -1
        var destinationId: String? = null
        var stopReason: TriggerEvent.TempoStopEvent.StopReason? = null
        var appState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // input are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull; an absent field stays
                    // null and fails later with missingProperty.
                    destinationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "destinationId", "destinationId", reader)
                }
                1 -> {
                    stopReason = stopReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "stopReason", "stopReason", reader)
                }
                2 -> {
                    appState = appStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "applicationState", "applicationState", reader)
                }
                3 -> {
                    eventTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventTime", "eventTime", reader)
                    // Clears bit 3 (value 8), so -1 becomes -9.
                    mask = mask and 8.inv()
                }
                4 -> {
                    localEventTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "localEventTime", "localEventTime", reader)
                    // Clears bit 4 (value 16). With both fields read, -1 & ~8 & ~16 gives -25, the
                    // value tested below.
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Both parameters with defaults were present, so the constructor can be called directly
        if (mask == -25) {
            // The two casts cannot fail because -25 means both branches ran and each one rejected
            // null; the three required fields still need their missing checks.
            return TriggerEvent.TempoStopEvent(
                    destinationId = destinationId ?: throw Util.missingProperty("destinationId", "destinationId", reader),
                    stopReason = stopReason ?: throw Util.missingProperty("stopReason", "stopReason", reader),
                    applicationState = appState ?: throw Util.missingProperty("applicationState", "applicationState", reader),
                    eventTime = eventTime as Instant,
                    localEventTime = localEventTime as String
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<TriggerEvent.TempoStopEvent> = this.constructorRef
                ?: TriggerEvent.TempoStopEvent::class.java.getDeclaredConstructor(
                        String::class.java,
                        TriggerEvent.TempoStopEvent.StopReason::class.java,
                        AppState::class.java,
                        Instant::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Example: if only eventTime is present the mask is -9, so bit 4 stays set and the null
        // passed for localEventTime is replaced by its default. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
                destinationId ?: throw Util.missingProperty("destinationId", "destinationId", reader),
                stopReason ?: throw Util.missingProperty("stopReason", "stopReason", reader),
                appState ?: throw Util.missingProperty("applicationState", "applicationState", reader),
                eventTime,
                localEventTime,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TriggerEvent.TempoStopEvent?) {
        if (value_ == null) {
            // A null value_ fails before any output is written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The defaulted fields are always written, so reading this output back takes the direct
        // constructor path.
        writer.name("destinationId")
        stringAdapter.toJson(writer, value_.destinationId)
        writer.name("stopReason")
        stopReasonAdapter.toJson(writer, value_.stopReason)
        writer.name("applicationState")
        appStateAdapter.toJson(writer, value_.applicationState)
        writer.name("eventTime")
        instantAdapter.toJson(writer, value_.eventTime)
        writer.name("localEventTime")
        stringAdapter.toJson(writer, value_.localEventTime)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 49 is the exact length of the result: 21 characters for the prefix, 27 for
        // the class name and 1 for the closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("TriggerEvent.TempoStopEvent")
            append(')')
        }
    }
}
