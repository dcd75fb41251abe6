/*
 * Renders the notification enable banner from the bundle of the fragment's view model and wires
 * its two buttons. The first button emits a checkout event when the bundle asks for one and then
 * navigates up. The second launches a coroutine that sends a NotificationPermissionNeedEvent
 * through the view model's scope, carrying the current notification permission state.
 */
package notification

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.crashlytics.report.BannerContent
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.permissions.notification.NotificationEnableFragment
import kotlinx.coroutines.launch

@Composable
internal fun NotificationEnableContent(
    fragment: NotificationEnableFragment,
) {
    val viewModel = fragment.viewModel

    BannerContent(
        title = viewModel.bundle.title,
        message = viewModel.bundle.message,
        buttonOnClick = {
            if (viewModel.bundle.shouldNotifyCheckout) {
                // The emit runs in its own coroutine, so navigateUp does not wait for it.
                viewModel.viewModelScope.launch { viewModel.checkoutNotifier.events.emit(true) }
            }
            fragment.findNavController().navigateUp()
        },
        buttonOnClick2 = {
            viewModel.viewModelScope.launch {
                viewModel.scope.send(
                    NotificationPermissionNeedEvent(
                        RequiredPermission.Notification(
                            viewModel.permissionsFacade.isNotificationPermissionGranted(),
                            (viewModel.permissionsFacade.getRequiredPermission(false) as? RequiredPermission.Notification)?.notificationConsented ?: true
                        )
                    )
                )
            }
        }
    )
}
