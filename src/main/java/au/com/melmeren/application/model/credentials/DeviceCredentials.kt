package au.com.melmeren.application.model.credentials

private typealias Credentials = DeviceCredentials

/** The credentials under the names the Kotlin callers give. */
fun DeviceCredentials(apiKey: String, platform: String): DeviceCredentials = Credentials(apiKey, platform)
