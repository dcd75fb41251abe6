package com.dorredor.android.utility.monitoring

/**
 * Gives the id of this installation, which the error monitor reports its events under.
 */
fun interface DeviceIdProvider {
    fun deviceId(): String
}
