/*
 * Converts DeviceInfo to and from JSON for Moshi. fromJson reads the three string fields by name
 * and records in a bitmask which ones were present. It then calls the primary constructor
 * directly, or calls the Kotlin defaults constructor by reflection so that missing fields take
 * their declared defaults. toJson always writes all three fields, and both directions share one
 * String adapter.
 */
package au.com.melmeren.point.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] that serialises and deserialises [DeviceInfo].
 */
internal class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {
    /**
     * selectName returns index 0, 1 or 2 for os, osVersion and deviceType, in this order, and the
     * when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("os", "osVersion", "deviceType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "os"
    )

    /**
     * Caches the reflective constructor lookup. Volatile makes a value stored by one thread
     * visible to others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var os: String? = null
        var osVersion: String? = null
        var deviceType: String? = null
        // All bits start set, and reading field n clears bit n, so any bit still set means that
        // field should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    os = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here, while a missing key falls back to the
                    // default.
                    if (os == null) {
                        throw Util.unexpectedNull(
                            "os", "os", reader
                        )
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull(
                            "osVersion", "osVersion", reader
                        )
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    deviceType = stringAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw Util.unexpectedNull(
                            "deviceType", "deviceType", reader
                        )
                    }
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // For example, if only os and deviceType arrive, mask becomes -1 with bits 0 and 2
        // cleared. That value is not equal to ~7, so the reflective path runs with bit 1 still
        // set.
        if (mask == 0x7.inv()) {
            // All parameters are present, no need to use the constructor.
            return DeviceInfo(
                os as String,
                osVersion as String,
                deviceType as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = DeviceInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The mask tells the defaults constructor which arguments to replace, so the nulls
            // passed for absent fields are discarded. The final null fills the marker parameter.
            return localConstructor.newInstance(
                os,
                osVersion,
                deviceType,
                mask,  /* constructor marker */
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        // Null values are refused, and callers that need nulls must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Default values are never omitted, so all three keys always appear in the output.
        writer.beginObject()
        writer.name("os")
        stringAdapter.toJson(writer, value.os)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(").append("DeviceInfo").append(')') }
}
