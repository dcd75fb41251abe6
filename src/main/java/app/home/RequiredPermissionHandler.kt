/*
 * A no-argument callback for a permission that needs granting. Location calls the view model's
 * requestLocationAccess, Notification launches RefreshAvailabilityState in viewModelScope without
 * waiting for it, and None does nothing.
 */
package app.home

import com.dorredor.android.core_models.RequiredPermission
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class RequiredPermissionHandler(
    private val permission: RequiredPermission,
    private val viewModel: HomeViewModel
) : () -> Unit {

    override fun invoke() {
        if (permission == RequiredPermission.Location) {
            viewModel.requestLocationAccess()
        } else if (permission is RequiredPermission.Notification) {
            viewModel.viewModelScope.launch {
                RefreshAvailabilityState(viewModel).invoke()
            }
        } else if (permission == RequiredPermission.None) {
        }
    }
}
