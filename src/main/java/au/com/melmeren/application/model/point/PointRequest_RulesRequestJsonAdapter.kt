package au.com.melmeren.application.model.point

import json.adapters.f_2
import au.com.melmeren.application.model.credentials.DeviceCredentials
import au.com.melmeren.model.geo.Point
import au.com.melmeren.util.Version
import y30.e0_2
import y30.n0_2
import y30.t_2
import y30.w_2
import y30.y_2
import java.lang.reflect.Constructor

/**
 * Writes and reads the seven properties. Only radius and requestType may be absent; the rest must
 * be present and non-null.
 */
class PointRequest_RulesRequestJsonAdapter(moshi: n0_2) : t_2<PointRequest.RulesRequest>() {
    private val options: w_2 = w_2.a("clientData", "currentDevicePosition", "maxNumberOfFencesToReturn",
            "radius", "version", "credentials", "requestType")
    private val clientDataAdapter: t_2<ClientData> =
            moshi.c<ClientData>(ClientData::class.java, emptySet(), "clientData")
    private val pointAdapter: t_2<Point> = moshi.c<Point>(Point::class.java, emptySet(),
            "currentDevicePosition")
    /**
     * This one Int adapter serves both maxNumberOfFencesToReturn and radius.
     */
    private val intAdapter: t_2<Int> = moshi.c<Int>(Int::class.java, emptySet(), "maxNumberOfFencesToReturn")
    private val versionAdapter: t_2<Version> = moshi.c<Version>(Version::class.java, emptySet(), "version")
    private val deviceCredentialsAdapter: t_2<DeviceCredentials> =
            moshi.c<DeviceCredentials>(DeviceCredentials::class.java, emptySet(), "credentials")
    private val stringAdapter: t_2<String> = moshi.c<String>(String::class.java, emptySet(), "requestType")

    /**
     * Looked up on first use and then reused. Threads that race may each look it up, but they get
     * the same constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<PointRequest.RulesRequest>? = null

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: e0_2, value: PointRequest.RulesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.h("clientData")
        clientDataAdapter.toJson(writer, value.clientData)
        writer.h("currentDevicePosition")
        pointAdapter.toJson(writer, value.currentDevicePosition)
        writer.h("maxNumberOfFencesToReturn")
        intAdapter.toJson(writer, value.maxNumberOfFencesToReturn)
        writer.h("radius")
        intAdapter.toJson(writer, value.radius)
        writer.h("version")
        versionAdapter.toJson(writer, value.version)
        writer.h("credentials")
        deviceCredentialsAdapter.toJson(writer, value.credentials)
        writer.h("requestType")
        stringAdapter.toJson(writer, value.requestType)
        // radius and requestType are always written, even when they hold their defaults.
        writer.f()
    }

    override fun fromJson(reader: y_2): PointRequest.RulesRequest {
        var result0: ClientData? = null
        var result1: Point? = null
        var result2: Int? = null
        // Starts at 0 to match the declared radius default. The direct-constructor path relies on
        // this being non-null.
        var result3: Int? = 0
        var result4: Version? = null
        var result5: DeviceCredentials? = null
        var result6: String? = null
        // All bits start set, meaning "use the default". Reading a defaulted property clears the
        // bit at its parameter index.
        var mask0 = -1
        reader.b()
        while (reader.g()) {
            // Branch indices follow the order of names in options. Reordering that list means
            // reordering these branches too.
            when (reader.w(this.options)) {
                0 -> {
                    result0 = this.clientDataAdapter.fromJson(reader) ?: throw f_2.o("clientData",
                            "clientData", reader)
                }
                1 -> {
                    result1 = this.pointAdapter.fromJson(reader) ?: throw f_2.o("currentDevicePosition",
                            "currentDevicePosition", reader)
                }
                2 -> {
                    result2 = this.intAdapter.fromJson(reader) ?: throw f_2.o("maxNumberOfFencesToReturn",
                            "maxNumberOfFencesToReturn", reader)
                }
                3 -> {
                    result3 = this.intAdapter.fromJson(reader) ?: throw f_2.o("radius", "radius",
                            reader)
                    // radius is parameter 3: clearing 8 gives -9 when it is the only default read.
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    result4 = this.versionAdapter.fromJson(reader) ?: throw f_2.o("version", "version",
                            reader)
                }
                5 -> {
                    result5 = this.deviceCredentialsAdapter.fromJson(reader) ?: throw f_2.o("credentials",
                            "credentials", reader)
                }
                6 -> {
                    result6 = this.stringAdapter.fromJson(reader) ?: throw f_2.o("requestType",
                            "requestType", reader)
                    // requestType is parameter 6: clearing 64 as well gives -1 - 8 - 64 = -73.
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.z()
                    reader.A()
                }
            }
        }
        reader.d()
        // Every defaulted property was read, so the primary constructor can be called directly
        if (mask0 == -73) {
            return PointRequest.RulesRequest(
                    result0 ?: throw f_2.i("clientData", "clientData", reader),
                    result1 ?: throw f_2.i("currentDevicePosition", "currentDevicePosition",
                            reader),
                    result2 ?: throw f_2.i("maxNumberOfFencesToReturn", "maxNumberOfFencesToReturn",
                            reader), result3, result4 ?: throw f_2.i("version",
                    "version", reader),
                    result5 ?: throw f_2.i("credentials", "credentials", reader), result6 as String)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<PointRequest.RulesRequest> = this.constructorRef ?:
                    PointRequest.RulesRequest::class.java.getDeclaredConstructor(ClientData::class.java, Point::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Version::class.java, DeviceCredentials::class.java, String::class.java, Int::class.javaPrimitiveType,
                            f_2.c).also {
                        this.constructorRef = it
                    }
            // Required properties are checked before the reflective call, so a missing one is
            // reported by name.
            val localResult0: ClientData = result0 ?: throw f_2.i("clientData", "clientData",
                    reader)
            val localResult1: Point = result1 ?: throw f_2.i("currentDevicePosition",
                    "currentDevicePosition", reader)
            val localResult2: Int = result2 ?: throw f_2.i("maxNumberOfFencesToReturn",
                    "maxNumberOfFencesToReturn", reader)
            val localResult4: Version = result4 ?: throw f_2.i("version", "version",
                    reader)
            val localResult5: DeviceCredentials = result5 ?: throw f_2.i("credentials",
                    "credentials", reader)
            // result3 still holds 0 when radius was absent. Its bit stays set, so the constructor
            // applies the declared default anyway.
            @Suppress("UNCHECKED_CAST") return localConstructor.newInstance(localResult0, localResult1,
                    localResult2, result3, localResult4, localResult5, result6, mask0, null)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(PointRequest.RulesRequest)"
}
