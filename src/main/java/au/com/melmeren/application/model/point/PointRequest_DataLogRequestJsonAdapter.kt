/*
 * Converts PointRequest.DataLogRequest to and from JSON with Moshi, handing each field to an
 * adapter fetched once from the Moshi instance. Writing emits all four fields in a fixed order.
 * Reading fills nullable locals by key and records in a bit mask whether the defaulted requestType
 * appeared. It then calls either the primary constructor or a cached reflective default-argument
 * constructor.
 */
package au.com.melmeren.application.model.point

import com.squareup.moshi.internal.Util
import au.com.melmeren.application.model.credentials.DeviceCredentials
import au.com.melmeren.util.Version
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor

class PointRequest_DataLogRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PointRequest.DataLogRequest>() {
    /**
     * The position of each key here is the index selectName returns in fromJson: 0 for
     * remoteDeviceDataLogEntry through 3 for requestType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remoteDeviceDataLogEntry", "version", "credentials", "requestType")
    private val remoteDeviceDataLogEntryAdapter: JsonAdapter<RemoteDeviceDataLogEntry> =
            moshi.adapter<RemoteDeviceDataLogEntry>(RemoteDeviceDataLogEntry::class.java, emptySet(),
                    "remoteDeviceDataLogEntry")
    private val versionAdapter: JsonAdapter<Version> = moshi.adapter<Version>(Version::class.java, emptySet(), "version")
    private val deviceCredentialsAdapter: JsonAdapter<DeviceCredentials> =
            moshi.adapter<DeviceCredentials>(DeviceCredentials::class.java, emptySet(), "credentials")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "requestType")

    /**
     * Holds the reflective constructor, filled on the first read that lacks requestType; volatile
     * so other threads see the stored reference. If first reads run at the same time, each may do
     * the lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef:
            Constructor<PointRequest.DataLogRequest>? = null

    /**
     * Every field is written, including requestType when it holds its default, so the output
     * always has four keys.
     */
    override fun toJson(writer: JsonWriter, value: PointRequest.DataLogRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remoteDeviceDataLogEntry")
        remoteDeviceDataLogEntryAdapter.toJson(writer, value.remoteDeviceDataLogEntry)
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.name("credentials")
        deviceCredentialsAdapter.toJson(writer, value.credentials)
        writer.name("requestType")
        stringAdapter.toJson(writer, value.requestType)
        writer.endObject()
    }

    /**
     * A key present with a null value throws unexpectedNull at once. A required key that never
     * appears throws missingProperty after the object closes. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PointRequest.DataLogRequest {
        var result0: RemoteDeviceDataLogEntry? = null
        var result1: Version? = null
        var result2: DeviceCredentials? = null
        var result3: String? = null
        // All bits set means every defaultable parameter is still to be defaulted; reading such a
        // key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result0 =
                            this.remoteDeviceDataLogEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteDeviceDataLogEntry",
                                    "remoteDeviceDataLogEntry", reader)
                }
                1 -> {
                    result1 = this.versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                            reader)
                }
                2 -> {
                    result2 = this.deviceCredentialsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credentials",
                            "credentials", reader)
                }
                3 -> {
                    result3 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestType",
                            "requestType", reader)
                    // requestType is parameter index 3, so bit 8 is cleared: -1 with 8 cleared
                    // gives -9, the value tested after the loop.
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be called directly
        if (mask0 == -9) {
            // Reaching here means requestType was read, so result3 is non-null and the cast holds;
            // the other three are still checked for absence.
            return PointRequest.DataLogRequest(
                    result0 ?: throw Util.missingProperty("remoteDeviceDataLogEntry",
                            "remoteDeviceDataLogEntry", reader), result1 ?: throw Util.missingProperty("version",
                    "version", reader), result2 ?: throw Util.missingProperty("credentials", "credentials",
                    reader), result3 as String)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<PointRequest.DataLogRequest> = this.constructorRef ?:
                    PointRequest.DataLogRequest::class.java.getDeclaredConstructor(RemoteDeviceDataLogEntry::class.java, Version::class.java, DeviceCredentials::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The looked-up signature is the four fields, then the int mask, then the
                        // marker type Kotlin adds for default arguments.
                        this.constructorRef = it
                    }
            // Required fields are resolved before the reflective call so that an absent one throws
            // missingProperty naming its key.
            val localResult0: RemoteDeviceDataLogEntry = result0 ?: throw Util.missingProperty("remoteDeviceDataLogEntry",
                    "remoteDeviceDataLogEntry", reader)
            val localResult1: Version = result1 ?: throw Util.missingProperty("version", "version",
                    reader)
            val localResult2: DeviceCredentials = result2 ?: throw Util.missingProperty("credentials", "credentials",
                    reader)
            // Bit 8 is still set in mask0, so the constructor ignores the null result3 and uses
            // the "dataLog" default; the trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST") return localConstructor.newInstance(localResult0, localResult1, localResult2,
                    result3, mask0, null)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(PointRequest.DataLogRequest)"
}
