package au.com.melmeren.point.model

import android.os.Build
import au.com.melmeren.point.net.engine.DeviceConstants
import com.squareup.moshi.JsonClass

/**
 * Any field missing from JSON takes these device defaults.
 */
@JsonClass(generateAdapter = true)
internal data class DeviceInfo(
    val os: String = "Android",
    val osVersion: String = Build.VERSION.RELEASE,
    val deviceType: String = DeviceConstants.DEVICE_MODEL
)
