package au.com.melmeren.application.model.point

import android.os.Build
import au.com.melmeren.model.geo.Location
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

/**
 * RemoteDeviceDataLogEntry class to encapsulate data information captured about the device as json
 */
@JsonClass(generateAdapter = true)
data class RemoteDeviceDataLogEntry(
    /**
     * Timestamp of captured data
     */
    val timeStamp: Date = Date(),
    /**
     * OS Version at time of capture of data
     */
    val osVersion: String = Build.VERSION.RELEASE.toString(),

    /**
     * SDK Version used by application at the time of event
     */
    val sdkVersion: String = "15.5.1",

    /**
     * Geo Location at the time of the event
     */
    val geoLocation: Location,

    /**
     * API Key
     */
    val apiKey: String,

    /**
     * Installation Ref
     */
    val installationRef: String,

    /**
     * Battery Status
     */
    val batteryStatus: String,

    /**
     * Back light status
     */
    val backLightStatus: String,

    /**
     * Platform code
     */
    val platform: String = "Android",

    /**
     * Speed at time of event
     */
    val speed: String,

    /**
     * Device Type
     */
    val deviceType: String,

    /**
     * Last update time
     */
    val lastUpdateTime: Date = Date(),

    /**
     * Exception trace log
     */
    val exceptionTraceLog: String,

    val state: String = "ACTIVE"
) : Serializable
