/*
 * A no-argument callback for a denied permission. A Location denial is tracked as a don't-allow
 * action tagged with the Direct to Boot context. A Notification denial launches
 * RefreshStateCoroutine, and None does nothing.
 */
package app.home

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.RequiredPermission
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class PermissionDeniedTracker2(
    private val permission: RequiredPermission,
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        // Location is compared by equality, while Notification is matched by type because it
        // carries data such as isNotificationConsentActive.
        if (permission == RequiredPermission.Location) {
            viewModel.orderAnalytics.tracker.track(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:location:dont-allow",
                    mapOf(
                        "colesapp.event.allowLocalise" to 0,
                        "colesapp.dim.locationPermission" to "denied",
                        "colesapp.dim.permissionContext" to "Direct to Boot"
                    )
                )
            )
        } else if (permission is RequiredPermission.Notification) {
            // launch returns at once, and the refresh runs in viewModelScope, so it is cancelled
            // together with the view model.
            viewModel.viewModelScope.launch {
                RefreshStateCoroutine(viewModel).invoke()
            }
        } else if (permission == RequiredPermission.None) {
        }
    }
}
