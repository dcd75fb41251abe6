package com.evdenor.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Gets the registration retry broadcast and registers with the notification service again. */
class EvdeNorBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("com.evdenor.manager.push.intent.RETRY" == intent.action) {
            RegistrationManager.registerWithNotificationService()
        }
    }
}
