/*
 * Converts RemoteDeviceDataLogEntry to and from JSON objects through Moshi. The class builds one
 * Date, one String and one Location adapter from the given Moshi when it is created, and reuses
 * them for every property of that type. fromJson reads names through the options table in any
 * order and holds the values in local variables. It also tracks in a bit mask which defaulted
 * properties appeared, then builds the entry either with the primary constructor or with the
 * reflective constructor cached in constructorRef. toJson writes all fourteen properties under the
 * same names the reader accepts.
 */
package au.com.melmeren.application.model.point

import au.com.melmeren.model.geo.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

class RemoteDeviceDataLogEntryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteDeviceDataLogEntry>() {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * branches in fromJson; a name that is not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp",
            "osVersion", "sdkVersion", "geoLocation", "apiKey", "installationRef", "batteryStatus",
            "backLightStatus", "platform", "speed", "deviceType", "lastUpdateTime",
            "exceptionTraceLog", "state")

    /**
     * This one Date adapter serves both timeStamp and lastUpdateTime, and the String adapter below
     * serves every String property.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
            "timeStamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "osVersion")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter<Location>(Location::class.java,
            emptySet(), "geoLocation")

    /**
     * Caches Kotlin's synthetic constructor, which takes an extra mask and marker argument. It is
     * looked up only when some defaulted property is absent. Two threads may both do the lookup on
     * first use, in which case the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteDeviceDataLogEntry>? = null

    /**
     * Reads one JSON object. A JSON null for any property throws through unexpectedNull, and a
     * missing property that has no default throws through missingProperty. If a name is repeated,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): RemoteDeviceDataLogEntry {
        // Bits are cleared for each defaulted property that was present in the JSON
        var mask = -1
        // Each local stays null until its name is read, so null here means the name was absent
        // from the JSON, never that it held a JSON null.
        var timeStamp: Date? = null
        var osVersion: String? = null
        var sdkVersion: String? = null
        var geoLocation: Location? = null
        var apiKey: String? = null
        var installationRef: String? = null
        var batteryStatus: String? = null
        var backLightStatus: String? = null
        var platform: String? = null
        var speed: String? = null
        var deviceType: String? = null
        var lastUpdateTime: Date? = null
        // Holds the exceptionTraceLog property, and the error messages below use that JSON name.
        var exception: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    timeStamp = this.dateAdapter.fromJson(reader)
                        ?: throw unexpectedNull("timeStamp", "timeStamp", reader)
                    // Bit positions follow the constructor parameter index: timeStamp is parameter
                    // 0, so bit 1 is cleared.
                    mask = mask and 1.inv()
                }
                1 -> {
                    osVersion = this.stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("osVersion", "osVersion", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    sdkVersion = this.stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("sdkVersion", "sdkVersion", reader)
                    mask = mask and 4.inv()
                }
                // Properties without a default leave the mask untouched, so their absence is
                // caught only when the entry is built.
                3 -> geoLocation = locationAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "geoLocation",
                        "geoLocation",
                        reader
                    )
                4 -> apiKey = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("apiKey", "apiKey", reader)
                5 -> installationRef = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "installationRef",
                        "installationRef",
                        reader
                    )
                6 -> batteryStatus = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "batteryStatus",
                        "batteryStatus",
                        reader
                    )
                7 -> backLightStatus = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "backLightStatus",
                        "backLightStatus",
                        reader
                    )
                8 -> {
                    platform = this.stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("platform", "platform", reader)
                    // platform is parameter 8, which gives bit 0x100; lastUpdateTime (parameter
                    // 11) and state (parameter 13) use 0x800 and 0x2000 in the same way.
                    mask = mask and 0x100.inv()
                }
                9 -> speed =
                    this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "speed",
                            "speed",
                            reader
                        )
                10 -> deviceType =
                    this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "deviceType",
                            "deviceType",
                            reader
                        )
                11 -> {
                    lastUpdateTime = dateAdapter.fromJson(reader) ?: throw
                    unexpectedNull("lastUpdateTime", "lastUpdateTime", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> exception =
                    this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "exceptionTraceLog",
                            "exceptionTraceLog",
                            reader
                        )
                13 -> {
                    state = this.stringAdapter.fromJson(reader) ?: throw
                    unexpectedNull("state", "state", reader)
                    mask = mask and 0x2000.inv()
                }
                -1 -> {
                    // An unknown name is dropped together with its value, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The six defaulted bits are 1, 2, 4, 0x100, 0x800 and 0x2000, which sum to 0x2907. With
        // all six cleared, the mask is ~0x2907, or 0xffffd6f8. If only platform was absent, the
        // mask is 0xffffd7f8, the test below fails and the reflective path supplies the default.
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used
        if (mask == 0xffffd6f8.toInt()) {
            // These casts cannot fail, because a cleared bit means the matching value was read and
            // checked for null.
            return RemoteDeviceDataLogEntry(
                timeStamp = timeStamp as Date,
                osVersion = osVersion as String,
                sdkVersion = sdkVersion as String,
                geoLocation = geoLocation ?: throw missingProperty(
                    "geoLocation",
                    "geoLocation",
                    reader
                ),
                apiKey = apiKey ?: throw missingProperty("apiKey", "apiKey", reader),
                installationRef = installationRef ?: throw missingProperty(
                    "installationRef",
                    "installationRef",
                    reader
                ),
                batteryStatus = batteryStatus ?: throw missingProperty(
                    "batteryStatus",
                    "batteryStatus",
                    reader
                ),
                backLightStatus = backLightStatus ?: throw missingProperty(
                    "backLightStatus", "backLightStatus", reader),
                platform = platform as String,
                speed = speed ?: throw missingProperty("speed", "speed", reader),
                deviceType = deviceType ?: throw missingProperty(
                    "deviceType",
                    "deviceType",
                    reader
                ),
                lastUpdateTime = lastUpdateTime as Date,
                exceptionTraceLog = exception ?: throw missingProperty(
                    "exceptionTraceLog",
                    "exceptionTraceLog",
                    reader),
                state = state as String
            )
        } else {
            // Reached when any defaulted property was absent. Kotlin's synthetic constructor uses
            // the declared default for each parameter whose mask bit is still set and ignores the
            // value passed for it, which is null in those cases.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter types are the fourteen properties in declaration order, followed
                // by the Int mask and DefaultConstructorMarker, which is the shape of the
                // synthetic constructor Kotlin provides for a class with default arguments.
                constructorRef = RemoteDeviceDataLogEntry::class.java.getDeclaredConstructor(
                        Date::class.java, String::class.java, String::class.java, Location::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Date::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                this.constructorRef = constructorRef
            }

            // Required properties are checked for null before newInstance runs, since the
            // arguments are evaluated first. The marker argument is null because it serves only to
            // tell this constructor apart from the primary one.
            return (constructorRef as Constructor<RemoteDeviceDataLogEntry>).newInstance(timeStamp,
                    osVersion,
                    sdkVersion,
                    geoLocation ?: throw missingProperty("geoLocation", "geoLocation", reader),
                    apiKey ?: throw missingProperty("apiKey", "apiKey", reader),
                    installationRef ?: throw missingProperty("installationRef", "installationRef",
                            reader),
                    batteryStatus ?: throw missingProperty("batteryStatus", "batteryStatus", reader),
                    backLightStatus ?: throw missingProperty("backLightStatus", "backLightStatus",
                            reader),
                    platform,
                    speed ?: throw missingProperty("speed", "speed", reader),
                    deviceType ?: throw missingProperty("deviceType", "deviceType", reader),
                    lastUpdateTime,
                    exception ?: throw missingProperty("exceptionTraceLog", "exceptionTraceLog",
                            reader),
                    state,
                    mask,
                    null)
        }
    }

    /**
     * Writes one JSON object per entry and never omits a property, even one that still holds its
     * default.
     */
    override fun toJson(writer: JsonWriter, value: RemoteDeviceDataLogEntry?) {
        // When this adapter is wrapped in Moshi's nullSafe, the wrapper handles null before this
        // point; called directly with null, this throws.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        else {
            // The names follow the options order, and all six defaulted properties are always
            // written. Reading the output back therefore clears every defaulted bit and takes the
            // primary-constructor path.
            writer.beginObject()
            writer.name("timeStamp")
            this.dateAdapter.toJson(writer, value.timeStamp)
            writer.name("osVersion")
            this.stringAdapter.toJson(writer, value.osVersion)
            writer.name("sdkVersion")
            this.stringAdapter.toJson(writer, value.sdkVersion)
            writer.name("geoLocation")
            this.locationAdapter.toJson(writer, value.geoLocation)
            writer.name("apiKey")
            this.stringAdapter.toJson(writer, value.apiKey)
            writer.name("installationRef")
            this.stringAdapter.toJson(writer, value.installationRef)
            writer.name("batteryStatus")
            this.stringAdapter.toJson(writer, value.batteryStatus)
            writer.name("backLightStatus")
            this.stringAdapter.toJson(writer, value.backLightStatus)
            writer.name("platform")
            this.stringAdapter.toJson(writer, value.platform)
            writer.name("speed")
            this.stringAdapter.toJson(writer, value.speed)
            writer.name("deviceType")
            this.stringAdapter.toJson(writer, value.deviceType)
            writer.name("lastUpdateTime")
            this.dateAdapter.toJson(writer, value.lastUpdateTime)
            writer.name("exceptionTraceLog")
            this.stringAdapter.toJson(writer, value.exceptionTraceLog)
            writer.name("state")
            this.stringAdapter.toJson(writer, value.state)
            writer.endObject()
        }
    }

    /**
     * The builder's capacity of 46 equals the length of the text it produces.
     */
    override fun toString(): String {
        return (StringBuilder(46)).append("GeneratedJsonAdapter(").append("RemoteDeviceDataLogEntry")
                .append(')').toString()
    }
}
