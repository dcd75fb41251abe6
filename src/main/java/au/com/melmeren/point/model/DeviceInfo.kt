/*
 * Moshi-serialisable device description whose defaults are the literal "Android", the Android
 * release string and DeviceInfo2.deviceName.
 */
package au.com.melmeren.point.model

import android.os.Build
import au.com.melmeren.point.net.engine.DeviceInfo2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    val os: String = "Android",
    val osVersion: String = Build.VERSION.RELEASE,
    val deviceType: String = DeviceInfo2.deviceName
)
