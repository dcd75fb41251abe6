/*
 * Converts ZoneCheckInOutAction objects to and from JSON objects using Moshi, with one child
 * adapter for each value type the seven properties use. fromJson reads fields in any order and
 * records which defaulted constructor parameters were present in a bit mask. It then builds the
 * object either by a direct constructor call or by a cached reflective constructor that fills in
 * the class defaults. toJson always writes all seven properties in a fixed order.
 */
package au.com.melmeren.ruleEngine.model.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZoneCheckInOutActionJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneCheckInOutAction>() {
    /**
     * The name order here fixes the index that selectName returns, so the when branches in
     * fromJson and the mask bits depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkOut",
            "notifyApplication", "suppressionSeconds", "zoneId", "zoneName", "zoneDescription",
            "actionType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "checkOut")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "suppressionSeconds")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "zoneId")

    /**
     * Caches the reflective constructor after the first lookup. Concurrent threads may each
     * resolve it, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<ZoneCheckInOutAction>? = null

    override fun fromJson(reader: JsonReader): ZoneCheckInOutAction {
        var checkOut: Boolean? = null
        var notifyApplication: Boolean? = null
        // Starts at 0.0 rather than null so a primitive can still be passed when the key is
        // absent; the constructor then replaces it with the class default.
        var suppressionSeconds: Double? = 0.0
        var zoneId: String? = null
        var zoneName: String? = null
        var zoneDescription: String? = null
        var actionType: String? = null
        // Each cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once. A repeated key overwrites the earlier
                // value.
                0 -> checkOut = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("checkOut", "checkOut", reader)
                1 -> notifyApplication = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("notifyApplication", "notifyApplication", reader)
                2 -> {
                    suppressionSeconds = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("suppressionSeconds", "suppressionSeconds", reader)
                    // Clears bit 2 (value 4), the position of suppressionSeconds among the
                    // constructor parameters.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> zoneId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("zoneId", "zoneId", reader)
                4 -> zoneName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("zoneName", "zoneName", reader)
                5 -> zoneDescription = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("zoneDescription", "zoneDescription", reader)
                6 -> {
                    actionType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("actionType", "actionType", reader)
                    // Clears bit 6 (value 64), the position of actionType.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffbb only when both suppressionSeconds and actionType were read.
        // If only suppressionSeconds was read, the mask is 0xfffffffb, so the reflective path runs
        // with bit 6 set and actionType takes its default.
        if (mask0 == 0xffffffbb.toInt()) {
            // All parameters with defaults are set, so the constructor is invoked directly
            return ZoneCheckInOutAction(
                    checkOut
                        ?: throw Util.missingProperty("checkOut", "checkOut", reader),
                    notifyApplication
                        ?: throw Util.missingProperty("notifyApplication", "notifyApplication", reader),
                    suppressionSeconds!!,
                    zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                    zoneName ?: throw Util.missingProperty("zoneName", "zoneName", reader),
                    zoneDescription
                        ?: throw Util.missingProperty("zoneDescription", "zoneDescription", reader),
                    actionType as String)
        } else {
            // The lookup needs the four required types, the primitive Boolean and Double types, an
            // Int mask and Moshi's constructor marker class.
            val localConstructor: Constructor<ZoneCheckInOutAction> = this.constructorRef
                    ?: ZoneCheckInOutAction::class.java.getDeclaredConstructor(
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required fields still throw missingProperty here. Each parameter whose bit is set,
            // including a null actionType, is replaced by its default value.
            return localConstructor.newInstance(
                    checkOut
                        ?: throw Util.missingProperty("checkOut", "checkOut", reader),
                    notifyApplication
                        ?: throw Util.missingProperty("notifyApplication", "notifyApplication", reader),
                    suppressionSeconds,
                    zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                    zoneName ?: throw Util.missingProperty("zoneName", "zoneName", reader),
                    zoneDescription
                        ?: throw Util.missingProperty("zoneDescription", "zoneDescription", reader),
                    actionType,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null value is rejected instead of being written as JSON null; nullable output needs a
     * nullSafe() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value: ZoneCheckInOutAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkOut")
        booleanAdapter.toJson(writer, value.isCheckOut())
        writer.name("notifyApplication")
        booleanAdapter.toJson(writer, value.isNotifyApplication())
        writer.name("suppressionSeconds")
        doubleAdapter.toJson(writer, value.suppressionSeconds)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("zoneName")
        stringAdapter.toJson(writer, value.zoneName)
        writer.name("zoneDescription")
        stringAdapter.toJson(writer, value.zoneDescription)
        writer.name("actionType")
        stringAdapter.toJson(writer, value.actionType)
        writer.endObject()
    }

    /**
     * Uses a fixed initial builder capacity of 42 for the adapter description.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ZoneCheckInOutAction").append(')')
    }

}
