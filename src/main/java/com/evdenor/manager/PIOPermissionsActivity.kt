package com.evdenor.manager

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.jvm.internal.j_2

/**
 * Asks for the runtime permissions that ConfigManager.requestPermissions passes in its "permission"
 * extra, then resumes the registration that waited for the prompt and finishes.
 */
class PIOPermissionsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra("permission")
        if (permissions.isNullOrEmpty()) {
            j_2.Y0(2, "PIOPA oC No permissions to request")
            finish()
            return
        }
        requestPermissions(permissions, 1001)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var pushGranted = false
        permissions.forEachIndexed { index, permission ->
            val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            j_2.Y0(2, "PIOPA oRPR $permission granted: $granted")
            if (PermissionType.fromPermissionName(permission) == PermissionType.PUSH_NOTIFICATION) {
                pushGranted = granted
            }
        }
        // Registration goes on either way: with the notification service when push was allowed,
        // else with the API servers only.
        if (pushGranted) {
            RegistrationManager.registerWithNotificationService()
        } else {
            RegistrationManager.registerDevice()
        }
        finish()
    }
}
