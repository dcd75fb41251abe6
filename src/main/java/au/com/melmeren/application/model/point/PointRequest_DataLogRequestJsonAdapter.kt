package au.com.melmeren.application.model.point

import json.adapters.f_2
import au.com.melmeren.application.model.credentials.DeviceCredentials
import au.com.melmeren.util.Version
import y30.e0_2
import y30.n0_2
import y30.t_2
import y30.w_2
import y30.y_2
import java.lang.reflect.Constructor

/**
 * Writes and reads the four properties. Only requestType may be absent from the input; the other
 * three must be present and non-null.
 */
class PointRequest_DataLogRequestJsonAdapter(moshi: n0_2) : t_2<PointRequest.DataLogRequest>() {
    private val options: w_2 = w_2.a("remoteDeviceDataLogEntry", "version", "credentials", "requestType")
    private val remoteDeviceDataLogEntryAdapter: t_2<RemoteDeviceDataLogEntry> =
            moshi.c<RemoteDeviceDataLogEntry>(RemoteDeviceDataLogEntry::class.java, emptySet(),
                    "remoteDeviceDataLogEntry")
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
            Constructor<PointRequest.DataLogRequest>? = null

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: e0_2, value: PointRequest.DataLogRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.h("remoteDeviceDataLogEntry")
        remoteDeviceDataLogEntryAdapter.toJson(writer, value.remoteDeviceDataLogEntry)
        writer.h("version")
        versionAdapter.toJson(writer, value.version)
        writer.h("credentials")
        deviceCredentialsAdapter.toJson(writer, value.credentials)
        writer.h("requestType")
        stringAdapter.toJson(writer, value.requestType)
        // requestType is always written, even when it holds its default.
        writer.f()
    }

    override fun fromJson(reader: y_2): PointRequest.DataLogRequest {
        var result0: RemoteDeviceDataLogEntry? = null
        var result1: Version? = null
        var result2: DeviceCredentials? = null
        var result3: String? = null
        // All bits start set, meaning "use the default". Reading a defaulted property clears its
        // bit, where the bit position is the parameter index.
        var mask0 = -1
        reader.b()
        while (reader.g()) {
            // Branch indices follow the order of names in options. Reordering that list means
            // reordering these branches too.
            when (reader.w(this.options)) {
                0 -> {
                    result0 =
                            this.remoteDeviceDataLogEntryAdapter.fromJson(reader) ?: throw f_2.o("remoteDeviceDataLogEntry",
                                    "remoteDeviceDataLogEntry", reader)
                }
                1 -> {
                    result1 = this.versionAdapter.fromJson(reader) ?: throw f_2.o("version", "version",
                            reader)
                }
                2 -> {
                    result2 = this.deviceCredentialsAdapter.fromJson(reader) ?: throw f_2.o("credentials",
                            "credentials", reader)
                }
                3 -> {
                    result3 = this.stringAdapter.fromJson(reader) ?: throw f_2.o("requestType",
                            "requestType", reader)
                    // requestType is parameter 3, so -1 and ~8 gives -9.
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.z()
                    reader.A()
                }
            }
        }
        reader.d()
        // Every defaulted property was read, so the primary constructor can be called directly
        if (mask0 == -9) {
            return PointRequest.DataLogRequest(
                    result0 ?: throw f_2.i("remoteDeviceDataLogEntry",
                            "remoteDeviceDataLogEntry", reader), result1 ?: throw f_2.i("version",
                    "version", reader), result2 ?: throw f_2.i("credentials", "credentials",
                    reader), result3 as String)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<PointRequest.DataLogRequest> = this.constructorRef ?:
                    PointRequest.DataLogRequest::class.java.getDeclaredConstructor(RemoteDeviceDataLogEntry::class.java, Version::class.java, DeviceCredentials::class.java, String::class.java, Int::class.javaPrimitiveType,
                            f_2.c).also {
                        this.constructorRef = it
                    }
            // Required properties are checked before the reflective call, so a missing one is
            // reported by name rather than as a constructor failure.
            val localResult0: RemoteDeviceDataLogEntry = result0 ?: throw f_2.i("remoteDeviceDataLogEntry",
                    "remoteDeviceDataLogEntry", reader)
            val localResult1: Version = result1 ?: throw f_2.i("version", "version",
                    reader)
            val localResult2: DeviceCredentials = result2 ?: throw f_2.i("credentials", "credentials",
                    reader)
            @Suppress("UNCHECKED_CAST") return localConstructor.newInstance(localResult0, localResult1, localResult2,
                    result3, mask0, null)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(PointRequest.DataLogRequest)"
}
