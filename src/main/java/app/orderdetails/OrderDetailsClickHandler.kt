/*
 * Routes clicks from the order details fragment into coroutines launched in the view model scope,
 * so the work is tied to the view model's lifetime. With kind 0 it maps action buttons to transit,
 * arrival or survey work; with any other kind it requests a permission.
 */
package app.orderdetails

import androidx.lifecycle.viewModelScope
import app.lordania.ActionAvailability
import app.lordania.IveArrived
import app.lordania.ImOnMyWay
import app.lordania.RetryButton
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.orderDetails.ui.OrderDetailsFragment
import kotlinx.coroutines.launch

// kind 0 handles action buttons, any other kind handles permission requests
internal class OrderDetailsClickHandler(
    private val fragment: OrderDetailsFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(action: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 callers must pass an ActionAvailability or the cast throws; availability
                // types other than the three checked below do nothing.
                val actionType = action as ActionAvailability
                if (actionType is ImOnMyWay) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch { OnMyWayClickedCoroutine(viewModel).invoke() }
                } else if (actionType is IveArrived) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch { ArrivedClickedCoroutine(viewModel).invoke() }
                } else if (actionType is RetryButton) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch { LaunchSurveyCoroutine(viewModel).invoke() }
                }
            }
            else -> {
                val permission = action as RequiredPermission
                val viewModel = fragment.viewModel
                // None means there is nothing to request, so no event is sent.
                if (permission != RequiredPermission.None) {
                    viewModel.viewModelScope.launch { RequestPermissionCoroutine(viewModel, permission).invoke() }
                }
            }
        }
    }
}
