/*
 * A no-argument callback that records, through the order analytics tracker, which permission was
 * allowed in the direct-to-boot flow. Location and Notification each have their own action names,
 * and any other permission records nothing.
 */
package app.home

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.RequiredPermission

internal class DirectToBootPermissionAllowTracker(
    private val permission: RequiredPermission,
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        if (permission is RequiredPermission.Location) {
            viewModel.orderAnalytics.tracker.track(
                AnalyticsData(AnalyticsKind.ACTION, "colesapp:direct-to-boot:location-services:allow", null)
            )
        } else if (permission is RequiredPermission.Notification) {
            // When notification consent is active, the allow action is tracked. Otherwise the
            // open-settings action name is recorded instead.
            if (permission.isNotificationConsentActive) {
                viewModel.orderAnalytics.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:direct-to-boot:notification-services:allow", null)
                )
            } else {
                viewModel.orderAnalytics.tracker.track(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:direct-to-boot:notification-settings:open-settings",
                        null
                    )
                )
            }
        }
    }
}
