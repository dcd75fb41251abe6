/*
 * Converts PointRequest.RulesRequest to and from JSON with Moshi, using adapters fetched once from
 * the Moshi instance, with one Int adapter shared by both integer fields. Writing emits all seven
 * fields in declaration order. Reading collects values by key and records in a bit mask which of
 * the two defaulted fields, radius and requestType, were present. If both were present, the
 * primary constructor is called; otherwise a cached reflective default-argument constructor fills
 * in the missing defaults.
 */
package au.com.melmeren.application.model.point

import com.squareup.moshi.internal.Util
import au.com.melmeren.application.model.credentials.DeviceCredentials
import au.com.melmeren.model.geo.Point
import au.com.melmeren.util.Version
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor

class PointRequest_RulesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PointRequest.RulesRequest>() {
    /**
     * The index selectName returns is the position in this list, from 0 for clientData to 6 for
     * requestType, matching the constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientData", "currentDevicePosition", "maxNumberOfFencesToReturn",
            "radius", "version", "credentials", "requestType")
    private val clientDataAdapter: JsonAdapter<ClientData> =
            moshi.adapter<ClientData>(ClientData::class.java, emptySet(), "clientData")
    private val pointAdapter: JsonAdapter<Point> = moshi.adapter<Point>(Point::class.java, emptySet(),
            "currentDevicePosition")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "maxNumberOfFencesToReturn")
    private val versionAdapter: JsonAdapter<Version> = moshi.adapter<Version>(Version::class.java, emptySet(), "version")
    private val deviceCredentialsAdapter: JsonAdapter<DeviceCredentials> =
            moshi.adapter<DeviceCredentials>(DeviceCredentials::class.java, emptySet(), "credentials")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "requestType")

    /**
     * Holds the default-argument constructor, set on the first read that lacks radius or
     * requestType; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef:
            Constructor<PointRequest.RulesRequest>? = null

    /**
     * radius and requestType are written even at their defaults, so the output always has seven
     * keys. A null value throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: PointRequest.RulesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientData")
        clientDataAdapter.toJson(writer, value.clientData)
        writer.name("currentDevicePosition")
        pointAdapter.toJson(writer, value.currentDevicePosition)
        writer.name("maxNumberOfFencesToReturn")
        intAdapter.toJson(writer, value.maxNumberOfFencesToReturn)
        writer.name("radius")
        intAdapter.toJson(writer, value.radius)
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.name("credentials")
        deviceCredentialsAdapter.toJson(writer, value.credentials)
        writer.name("requestType")
        stringAdapter.toJson(writer, value.requestType)
        writer.endObject()
    }

    /**
     * A present key with a null value throws unexpectedNull at once. An absent required key throws
     * missingProperty after the object ends. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PointRequest.RulesRequest {
        var result0: ClientData? = null
        var result1: Point? = null
        var result2: Int? = null
        // Starts at the declared default of 0, but the mask, not this value, decides whether the
        // default is applied.
        var result3: Int? = 0
        var result4: Version? = null
        var result5: DeviceCredentials? = null
        var result6: String? = null
        // -1 marks every parameter as defaulted; reading radius or requestType clears that
        // parameter's bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result0 = this.clientDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientData",
                            "clientData", reader)
                }
                1 -> {
                    result1 = this.pointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentDevicePosition",
                            "currentDevicePosition", reader)
                }
                2 -> {
                    result2 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxNumberOfFencesToReturn",
                            "maxNumberOfFencesToReturn", reader)
                }
                3 -> {
                    result3 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius", "radius",
                            reader)
                    // radius is parameter index 3: clearing bit 8 turns -1 into -9.
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    result4 = this.versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                            reader)
                }
                5 -> {
                    result5 = this.deviceCredentialsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credentials",
                            "credentials", reader)
                }
                6 -> {
                    result6 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestType",
                            "requestType", reader)
                    // requestType is parameter index 6: clearing 64 takes -9 to -73 once both have
                    // been read. If only requestType was read, the mask is -65 and the reflective
                    // path runs.
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be called directly
        if (mask0 == -73) {
            // A mask of -73 means both defaulted fields were read, so result3!! and the String
            // cast hold; the other required values still throw missingProperty if absent.
            return PointRequest.RulesRequest(
                    result0 ?: throw Util.missingProperty("clientData", "clientData", reader),
                    result1 ?: throw Util.missingProperty("currentDevicePosition", "currentDevicePosition",
                            reader),
                    result2 ?: throw Util.missingProperty("maxNumberOfFencesToReturn", "maxNumberOfFencesToReturn",
                            reader), result3!!, result4 ?: throw Util.missingProperty("version",
                    "version", reader),
                    result5 ?: throw Util.missingProperty("credentials", "credentials", reader), result6 as String)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<PointRequest.RulesRequest> = this.constructorRef ?:
                    PointRequest.RulesRequest::class.java.getDeclaredConstructor(ClientData::class.java, Point::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Version::class.java, DeviceCredentials::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The cached signature is the seven fields, then the int mask, then the
                        // Kotlin default-argument marker.
                        this.constructorRef = it
                    }
            // Required fields are resolved first, so an absent one throws missingProperty naming
            // its key.
            val localResult0: ClientData = result0 ?: throw Util.missingProperty("clientData", "clientData",
                    reader)
            val localResult1: Point = result1 ?: throw Util.missingProperty("currentDevicePosition",
                    "currentDevicePosition", reader)
            val localResult2: Int = result2 ?: throw Util.missingProperty("maxNumberOfFencesToReturn",
                    "maxNumberOfFencesToReturn", reader)
            val localResult4: Version = result4 ?: throw Util.missingProperty("version", "version",
                    reader)
            val localResult5: DeviceCredentials = result5 ?: throw Util.missingProperty("credentials",
                    "credentials", reader)
            // Every parameter whose bit is still set in mask0 is replaced by its default, 0 or
            // "rules". For example, with mask -9 (radius read, requestType absent) the read radius
            // is kept and requestType is defaulted; the trailing null fills the marker.
            @Suppress("UNCHECKED_CAST") return localConstructor.newInstance(localResult0, localResult1,
                    localResult2, result3, localResult4, localResult5, result6, mask0, null)
        }
    }

    /**
     * Identifies the adapter and its target type when printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PointRequest.RulesRequest)"
}
