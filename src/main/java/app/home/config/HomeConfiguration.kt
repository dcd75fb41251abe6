package app.home.config

import android.content.Context

typealias DeviceType = app.dratabex.DeviceType

/**
 * The device settings the home layout is chosen by: screens at least 600dp wide on their smallest
 * side get the tablet layout.
 */
class HomeConfiguration(private val context: Context) {
    fun deviceType(): DeviceType =
        if (context.resources.configuration.smallestScreenWidthDp >= 600) DeviceType.TABLET else DeviceType.PHONE
}
