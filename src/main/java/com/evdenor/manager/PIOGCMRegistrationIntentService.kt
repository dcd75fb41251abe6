package com.evdenor.manager

import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.jvm.internal.j_2

/**
 * Gets the messaging token for this device, hands it to DeviceRegistrationManager and registers
 * the device with the API servers.
 */
class PIOGCMRegistrationIntentService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        try {
            val token = Tasks.await(FirebaseMessaging.getInstance().token)
            j_2.Y0(2, "PIOGCMRIS oHW token received")
            DeviceRegistrationManager.init(applicationContext)
            DeviceRegistrationManager.updateRegistrationKey(token)
        } catch (e: Exception) {
            j_2.Y0(2, "PIOGCMRIS oHW ${e.message}")
        }
        RegistrationManager.registerDevice()
    }
}
