/*
 * On each resume, reads the location and notification permission checks and passes them to a
 * MobileCore call as a two-entry map, each value "allowed" or "denied". On pause, it makes another
 * MobileCore call before the default pause handling.
 */
package com.dorredor.android.core.app_lifecycle

import analytics2.IdentityAnalytics
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.adobe.marketing.mobile.MobileCore
import app.onboarding.PermissionStatusChecker

class AnalyticsLifecycleObserver(
    private val analytics: IdentityAnalytics,
    private val permissionsFacade: PermissionStatusChecker
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        permissionsFacade.apply {
            // Read afresh on each resume, so a change made in system settings meanwhile is picked
            // up.
            val isLocationGranted = isLocationPermissionGranted()
            val isNotificationGranted = isNotificationPermissionGranted()
            MobileCore.g(
                mapOf(
                    "colesapp.dim.locationPermission" to if (isLocationGranted) "allowed" else "denied",
                    "colesapp.dim.notificationPermission" to if (isNotificationGranted) "allowed" else "denied",
                )
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        MobileCore.f()

        super.onPause(owner)
    }
}
