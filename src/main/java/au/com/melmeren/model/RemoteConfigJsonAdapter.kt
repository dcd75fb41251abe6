/*
 * Converts RemoteConfig to and from JSON with Moshi, matching each of the seventeen property names
 * to a delegate adapter for its value type. Reading walks the object once, storing each recognised
 * value in a local and clearing that property's bit in a mask, and it skips unrecognised names. If
 * every property arrived, the public constructor is called directly. Otherwise the Kotlin defaults
 * constructor is found by reflection, cached in constructorRef, and given the mask, so absent
 * properties take their declared defaults. Writing emits all seventeen properties in a fixed
 * order, whatever their values.
 */
package au.com.melmeren.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import profile.DeviceProfile

class RemoteConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfig>() {
    /**
     * Each name's position here is the index that selectName returns, and the when branches and
     * mask bits in fromJson are keyed to it. Inserting or reordering a name therefore shifts every
     * later branch; for example, remoteConfigUpdateInterval is index 16 and owns bit 16 (0x10000).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "applicationLoggingEnabled", "beaconActivationCoefficient",
            "beaconActivationDistance", "beaconCooloffCycleSecs", "beaconDiscoveyCycleSecs",
            "beaconReevaluationDistance", "checkoutDistanceAccuracy", "checkoutTimeAccuracy",
            "enableAlarmClock", "filteringEnabled", "heartbeat", "tempo",
            "trackingOnGpsAccuracyThreshold", "triggeringOnGpsAccuracyThreshold",
            "triggeringOnWifiAccuracyThreshold", "useCaseType", "remoteConfigUpdateInterval")

    /**
     * Each value type has one delegate, shared by all fields of that type: this one serves the
     * three Boolean fields, doubleAdapter the eight Double fields and intAdapter the three Int
     * fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "applicationLoggingEnabled")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "beaconActivationCoefficient")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "beaconCooloffCycleSecs")

    /**
     * Nested heartbeat and tempo objects are handed whole to the adapters Moshi supplies for those
     * classes, and this class only rejects a null result.
     */
    private val heartbeatConfigAdapter: JsonAdapter<HeartBeatConfig> = moshi.adapter(HeartBeatConfig::class.java, emptySet(), "heartbeat")

    private val tempoConfigAdapter: JsonAdapter<TempoConfig> = moshi.adapter(TempoConfig::class.java, emptySet(), "tempo")

    private val useCaseTypeAdapter: JsonAdapter<DeviceProfile> = moshi.adapter(DeviceProfile::class.java, emptySet(), "useCaseType")

    @Volatile
    private var constructorRef: Constructor<RemoteConfig>? = null
    /**
     * Reads one JSON object and returns a RemoteConfig whose absent properties keep their declared
     * defaults; a property that is present but null throws through Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): RemoteConfig {
        // These starting values are placeholders, not the defaults: an absent property keeps its
        // bit set and the defaults constructor ignores the placeholder, so
        // beaconActivationCoefficient ends up 0.5, not 0.0.
        var applicationLoggingEnabled: Boolean? = false
        var beaconActivationCoefficient: Double? = 0.0
        var beaconActivationDistance: Double? = 0.0
        var beaconCooloffCycleSecs: Int? = 0
        var beaconDiscoveyCycleSecs: Int? = 0
        var beaconReevaluationDistance: Double? = 0.0
        var checkoutDistanceAccuracy: Double? = 0.0
        var checkoutTimeAccuracy: Double? = 0.0
        var enableAlarmClock: Boolean? = false
        var filteringEnabled: Boolean? = false
        var heartbeat: HeartBeatConfig? = null
        var tempo: TempoConfig? = null
        var trackingOnGpsAccuracyThreshold: Double? = 0.0
        var triggeringOnGpsAccuracyThreshold: Double? = 0.0
        var triggeringOnWifiAccuracyThreshold: Double? = 0.0
        var useCaseType: DeviceProfile? = null
        var remoteConfigUpdateInterval: Int? = 0
        // Each property read clears its bit; a set bit means the constructor default is used.
        var mask = -1
        // beginObject needs the next token to be an object, so a top-level array or null fails
        // here instead of yielding defaults.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for an unlisted name. A
            // repeated name is read again and overwrites the earlier value, and its bit is already
            // clear.
            when (reader.selectName(options)) {
                0 -> {
                    applicationLoggingEnabled = booleanAdapter.fromJson(reader)
                    // A JSON null for a present property is an error, not a request for the
                    // default.
                    if (applicationLoggingEnabled == null) {
                        throw Util.unexpectedNull("applicationLoggingEnabled", "applicationLoggingEnabled", reader)
                    }
                    // -0x2 has every bit set except bit 0, so this clears bit 0. Index n clears
                    // bit n the same way; for example, index 4 uses -0x11, which lacks only 0x10.
                    mask = mask and -0x2
                }
                1 -> {
                    beaconActivationCoefficient = doubleAdapter.fromJson(reader)
                    if (beaconActivationCoefficient == null) {
                        throw Util.unexpectedNull("beaconActivationCoefficient", "beaconActivationCoefficient", reader)
                    }
                    mask = mask and -0x3
                }
                2 -> {
                    beaconActivationDistance = doubleAdapter.fromJson(reader)
                    if (beaconActivationDistance == null) {
                        throw Util.unexpectedNull("beaconActivationDistance", "beaconActivationDistance", reader)
                    }
                    mask = mask and -0x5
                }
                3 -> {
                    beaconCooloffCycleSecs = intAdapter.fromJson(reader)
                    if (beaconCooloffCycleSecs == null) {
                        throw Util.unexpectedNull("beaconCooloffCycleSecs", "beaconCooloffCycleSecs", reader)
                    }
                    mask = mask and -0x9
                }
                4 -> {
                    beaconDiscoveyCycleSecs = intAdapter.fromJson(reader)
                    if (beaconDiscoveyCycleSecs == null) {
                        throw Util.unexpectedNull("beaconDiscoveyCycleSecs", "beaconDiscoveyCycleSecs", reader)
                    }
                    mask = mask and -0x11
                }
                5 -> {
                    beaconReevaluationDistance = doubleAdapter.fromJson(reader)
                    if (beaconReevaluationDistance == null) {
                        throw Util.unexpectedNull("beaconReevaluationDistance", "beaconReevaluationDistance", reader)
                    }
                    mask = mask and -0x21
                }
                6 -> {
                    checkoutDistanceAccuracy = doubleAdapter.fromJson(reader)
                    if (checkoutDistanceAccuracy == null) {
                        throw Util.unexpectedNull("checkoutDistanceAccuracy", "checkoutDistanceAccuracy", reader)
                    }
                    mask = mask and -0x41
                }
                7 -> {
                    checkoutTimeAccuracy = doubleAdapter.fromJson(reader)
                    if (checkoutTimeAccuracy == null) {
                        throw Util.unexpectedNull("checkoutTimeAccuracy", "checkoutTimeAccuracy", reader)
                    }
                    mask = mask and -0x81
                }
                8 -> {
                    enableAlarmClock = booleanAdapter.fromJson(reader)
                    if (enableAlarmClock == null) {
                        throw Util.unexpectedNull("enableAlarmClock", "enableAlarmClock", reader)
                    }
                    mask = mask and -0x101
                }
                9 -> {
                    filteringEnabled = booleanAdapter.fromJson(reader)
                    if (filteringEnabled == null) {
                        throw Util.unexpectedNull("filteringEnabled", "filteringEnabled", reader)
                    }
                    mask = mask and -0x201
                }
                10 -> {
                    heartbeat = heartbeatConfigAdapter.fromJson(reader)
                    if (heartbeat == null) {
                        throw Util.unexpectedNull("heartbeat", "heartbeat", reader)
                    }
                    mask = mask and -0x401
                }
                11 -> {
                    tempo = tempoConfigAdapter.fromJson(reader)
                    if (tempo == null) {
                        throw Util.unexpectedNull("tempo", "tempo", reader)
                    }
                    mask = mask and -0x801
                }
                12 -> {
                    trackingOnGpsAccuracyThreshold = doubleAdapter.fromJson(reader)
                    if (trackingOnGpsAccuracyThreshold == null) {
                        throw Util.unexpectedNull("trackingOnGpsAccuracyThreshold", "trackingOnGpsAccuracyThreshold", reader)
                    }
                    mask = mask and -0x1001
                }
                13 -> {
                    triggeringOnGpsAccuracyThreshold = doubleAdapter.fromJson(reader)
                    if (triggeringOnGpsAccuracyThreshold == null) {
                        throw Util.unexpectedNull("triggeringOnGpsAccuracyThreshold", "triggeringOnGpsAccuracyThreshold", reader)
                    }
                    mask = mask and -0x2001
                }
                14 -> {
                    triggeringOnWifiAccuracyThreshold = doubleAdapter.fromJson(reader)
                    if (triggeringOnWifiAccuracyThreshold == null) {
                        throw Util.unexpectedNull("triggeringOnWifiAccuracyThreshold", "triggeringOnWifiAccuracyThreshold", reader)
                    }
                    mask = mask and -0x4001
                }
                15 -> {
                    useCaseType = useCaseTypeAdapter.fromJson(reader)
                    if (useCaseType == null) {
                        throw Util.unexpectedNull("useCaseType", "useCaseType", reader)
                    }
                    mask = mask and -0x8001
                }
                16 -> {
                    remoteConfigUpdateInterval = intAdapter.fromJson(reader)
                    if (remoteConfigUpdateInterval == null) {
                        throw Util.unexpectedNull("remoteConfigUpdateInterval", "remoteConfigUpdateInterval", reader)
                    }
                    mask = mask and -0x10001
                }
                -1 -> {
                    // An unknown name and its whole value, nested objects included, are discarded,
                    // so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller.
        reader.endObject()
        // -0x20000 has bits 0 to 16 clear and every higher bit set, which happens exactly when all
        // seventeen properties were read. For example, JSON with every field except tempo leaves
        // mask -0x20000 or 0x800 = -0x1F800, which takes the else branch.
        return if (mask == -0x20000) {
            // A clear bit means its branch ran and passed its null check, so none of the !! or ?:
            // throw cases can trigger here.
            RemoteConfig(applicationLoggingEnabled!!, beaconActivationCoefficient!!,
                    beaconActivationDistance!!, beaconCooloffCycleSecs!!, beaconDiscoveyCycleSecs!!,
                    beaconReevaluationDistance!!, checkoutDistanceAccuracy!!, checkoutTimeAccuracy!!,
                    enableAlarmClock!!, filteringEnabled!!,
                    heartbeat ?: throw NullPointerException("null cannot be cast to non-null type au.com.melmeren.model.HeartBeatConfig"),
                    tempo ?: throw NullPointerException("null cannot be cast to non-null type au.com.melmeren.model.TempoConfig"),
                    trackingOnGpsAccuracyThreshold!!, triggeringOnGpsAccuracyThreshold!!,
                    triggeringOnWifiAccuracyThreshold!!,
                    useCaseType ?: throw NullPointerException("null cannot be cast to non-null type au.com.melmeren.model.UseCaseType"),
                    remoteConfigUpdateInterval!!)
        } else {
            // Reached when at least one property was absent. The signature looked up is the
            // seventeen property types followed by an Int mask and the default-constructor marker,
            // which is Kotlin's synthetic constructor for parameters with default values.
            val localConstructor = constructorRef ?:
                    RemoteConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, HeartBeatConfig::class.java,
                            TempoConfig::class.java, Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                            DeviceProfile::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the found constructor so later partial reads skip the reflective
                        // lookup.
                        constructorRef = it
                    }
            // Passes mask as the set of parameters to replace with defaults, and null for the
            // marker. For example, {"tempo":{}} gives mask -0x801, so only tempo comes from the
            // JSON and the other sixteen take their declared defaults.
            localConstructor.newInstance(applicationLoggingEnabled, beaconActivationCoefficient,
                    beaconActivationDistance, beaconCooloffCycleSecs, beaconDiscoveyCycleSecs,
                    beaconReevaluationDistance, checkoutDistanceAccuracy, checkoutTimeAccuracy,
                    enableAlarmClock, filteringEnabled, heartbeat, tempo,
                    trackingOnGpsAccuracyThreshold, triggeringOnGpsAccuracyThreshold,
                    triggeringOnWifiAccuracyThreshold, useCaseType, remoteConfigUpdateInterval,
                    mask, null)
        }
    }

    /**
     * Writes all seventeen properties every time, defaults included, in the order of options; the
     * aliases and fixed thresholds in RemoteConfig's body are not written. A null value throws
     * unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RemoteConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicationLoggingEnabled")
        booleanAdapter.toJson(writer, value.applicationLoggingEnabled)
        writer.name("beaconActivationCoefficient")
        doubleAdapter.toJson(writer, value.beaconActivationCoefficient)
        writer.name("beaconActivationDistance")
        doubleAdapter.toJson(writer, value.beaconActivationDistance)
        writer.name("beaconCooloffCycleSecs")
        intAdapter.toJson(writer, value.beaconCooloffCycleSecs)
        writer.name("beaconDiscoveyCycleSecs")
        intAdapter.toJson(writer, value.beaconDiscoveyCycleSecs)
        writer.name("beaconReevaluationDistance")
        doubleAdapter.toJson(writer, value.beaconReevaluationDistance)
        writer.name("checkoutDistanceAccuracy")
        doubleAdapter.toJson(writer, value.checkoutDistanceAccuracy)
        writer.name("checkoutTimeAccuracy")
        doubleAdapter.toJson(writer, value.checkoutTimeAccuracy)
        writer.name("enableAlarmClock")
        booleanAdapter.toJson(writer, value.enableAlarmClock)
        writer.name("filteringEnabled")
        booleanAdapter.toJson(writer, value.filteringEnabled)
        writer.name("heartbeat")
        heartbeatConfigAdapter.toJson(writer, value.heartbeat)
        writer.name("tempo")
        tempoConfigAdapter.toJson(writer, value.tempo)
        writer.name("trackingOnGpsAccuracyThreshold")
        doubleAdapter.toJson(writer, value.trackingOnGpsAccuracyThreshold)
        writer.name("triggeringOnGpsAccuracyThreshold")
        doubleAdapter.toJson(writer, value.triggeringOnGpsAccuracyThreshold)
        writer.name("triggeringOnWifiAccuracyThreshold")
        doubleAdapter.toJson(writer, value.triggeringOnWifiAccuracyThreshold)
        writer.name("useCaseType")
        useCaseTypeAdapter.toJson(writer, value.useCaseType)
        writer.name("remoteConfigUpdateInterval")
        intAdapter.toJson(writer, value.remoteConfigUpdateInterval)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(RemoteConfig): 20 + 1 + 12 + 1 characters.
     */
    override fun toString(): String =
            buildString(capacity = 34) {
                append("GeneratedJsonAdapter").append('(').append("RemoteConfig").append(')')
            }
}
