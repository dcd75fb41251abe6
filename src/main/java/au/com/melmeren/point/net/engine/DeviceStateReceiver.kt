/*
 * Handles broadcasts in one of three ways, chosen once by the mode given at construction. Battery
 * broadcasts log the charge level, doze broadcasts log whether the device is idle, and any other
 * mode logs the intent and tells the network monitor that connectivity changed.
 */
package au.com.melmeren.point.net.engine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.PowerManager

/**
 * mode defaults to MODE_POINTIO, so a receiver built without arguments takes the else branch, as
 * does any value other than 0 and 1.
 */
class DeviceStateReceiver(val mode: Int = MODE_POINTIO) : BroadcastReceiver() {

    companion object {
        const val MODE_BATTERY = 0
        const val MODE_DOZE = 1
        const val MODE_POINTIO = 2
    }

    override fun onReceive(context: Context, intent: android.content.Intent) {
        when (mode) {
            MODE_BATTERY -> {
                // A broadcast without the level extra is logged as level 0.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                EngineUtils.writeDebugLog("SDK_Battery_Level_Change,$level", context, true)
            }

            MODE_DOZE -> {
                if(intent.action == PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED) {
                    // If no PowerManager is returned, the log reads "Unknown" instead of true or
                    // false.
                    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
                    val text = "Idle mode changed, in idle mode: ${powerManager?.isDeviceIdleMode?.toString() ?: "Unknown"}"
                    EngineUtils.writeDebugLog(text, context, true)
                }
            }

            else -> {
                kotlin.jvm.internal.j_2.Y0(2, "PIOCR oR Dumping Intent...")
                EngineUtils.logIntent(intent)

                com.evdenor.manager.NetworkStateMonitor.onConnectivityChanged()
            }
        }
    }

    override fun toString(): String {
        // Only battery mode gets a readable name; every other mode falls back to the default
        // object string.
        return when (mode) {
            MODE_BATTERY -> "Battery receiver"
            else -> super.toString()
        }
    }
}
