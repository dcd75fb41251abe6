/*
 * Records an analytics action when the user declines a permission prompt in the Direct to Boot
 * flow, and serves as a no-argument callback. It picks one of three event names by permission type
 * and, for notifications, by whether notification consent is already active.
 */
package app.home

import com.dorredor.android.core_models.RequiredPermission
import analytics2.AnalyticsData
import analytics2.AnalyticsKind

internal class PermissionDeniedTracker(
    private val permission: RequiredPermission,
    private val viewModel: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        val tracker = viewModel.directToBootTracker
        // Any permission other than Notification is reported as the location-services event.
        if (permission is RequiredPermission.Notification) {
            // Active consent gives the notification-services event, otherwise the
            // notification-settings event. Both carry the same denied and context dimensions.
            if (permission.isNotificationConsentActive) {
                tracker.analytics.track(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:direct-to-boot:notification-services:not-now",
                        mapOf(
                            "colesapp.dim.notificationPermission" to "denied",
                            "colesapp.dim.permissionContext" to "Direct to Boot"
                        )
                    )
                )
            } else {
                tracker.analytics.track(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:direct-to-boot:notification-settings:not-now",
                        mapOf(
                            "colesapp.dim.notificationPermission" to "denied",
                            "colesapp.dim.permissionContext" to "Direct to Boot"
                        )
                    )
                )
            }
        } else {
            // Uses the locationPermission dimension key instead of notificationPermission.
            tracker.analytics.track(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:direct-to-boot:location-services:not-now",
                    mapOf(
                        "colesapp.dim.locationPermission" to "denied",
                        "colesapp.dim.permissionContext" to "Direct to Boot"
                    )
                )
            )
        }
    }
}
