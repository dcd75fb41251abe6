/*
 * Handles the notification enable events for the fragment. A permission need event starts a
 * permission request. Its grant and decline callbacks update push consent in view model coroutines
 * and then send NoPermissionNeeded through the view model's scope. NoPermissionNeeded emits the
 * checkout event when the bundle asks for it and then navigates up, just as the banner's first
 * button does.
 */
package notification

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.accessibility2.requestPermission
import com.dorredor.android.permissions.notification.NotificationEnableFragment
import kotlinx.coroutines.launch

internal class NotificationEnableEventHandler(private val fragment: NotificationEnableFragment) : (NotificationEnableEvent) -> Unit {

    override operator fun invoke(event: NotificationEnableEvent) {
        val viewModel = fragment.viewModel
        when (event) {
            is NotificationPermissionNeedEvent -> {
                // Both callbacks record the consent choice first and then emit NoPermissionNeeded.
                // Only the decline path also stores the denied flag.
                requestPermission(fragment, event.permission, {
                    viewModel.viewModelScope.launch {
                        // handlePermission runs only after grantConsent returns within this
                        // coroutine.
                        viewModel.pushUseCase.grantConsent()
                        handlePermission(viewModel)
                    }
                }, {
                    viewModel.viewModelScope.launch {
                        viewModel.pushUseCase.declineConsent()
                        viewModel.permissionsUseCase.setNotificationDismissed.invoke(true)
                        handlePermission(viewModel)
                    }
                }, {}, {}, {}, {}, {}, null, 0)
            }

            NoPermissionNeeded.Instance -> {
                if (viewModel.bundle.shouldNotifyCheckout) {
                    // The navigation below does not wait for this emit.
                    viewModel.viewModelScope.launch { viewModel.checkoutNotifier.events.emit(true) }
                }
                fragment.findNavController().navigateUp()
            }
        }
    }

    // Signals that no further permission handling is needed.
    private fun handlePermission(viewModel: NotificationEnableViewModel) {
        // The send runs in a separate coroutine, so the calling coroutine does not wait on it.
        viewModel.viewModelScope.launch {
            viewModel.scope.send(NoPermissionNeeded.Instance)
        }
    }
}
