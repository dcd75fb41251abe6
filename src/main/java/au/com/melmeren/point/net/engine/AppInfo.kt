/*
 * Holds the application's build identifiers, custom event metadata and SDK levels as a
 * Moshi-serialised value, with sdkVersion falling back to a fixed default.
 */
package au.com.melmeren.point.net.engine

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfo(
    val customerApplicationId: String,
    val appBuildVersion: String,
    val customEventMetaData: Map<String, String>,
    val minSdkVersion: String?,
    val compileSdkVersion: String?,
    val targetSdkVersion: String,
    val sdkVersion: String = "15.5.1",
)
