/*
 * Handles the decline action on the onboarding view model. It always tracks MaybeLaterEvent first.
 * For INSTORE it clears the login flow's states and reloads user data on the IO dispatcher. For
 * any other type it sets showSkipConfirmDialog in uiState.
 */
package app.checkout.dialog

import androidx.lifecycle.viewModelScope
import app.onboarding.analytics.MaybeLaterEvent
import app.onboarding2.OnboardingViewModel
import app.shopping6.BrateNixType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NegativeButtonHandler(
    private val receiver: OnboardingViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.analyticsTracker.track(MaybeLaterEvent())

        if (receiver.brateNixType == BrateNixType.INSTORE) {
            val loginFlowBundle = receiver.loginFlowBundle
            // Clearing and reloading run in sequence in one coroutine, so the reload starts only
            // after clearAllQuiteStates has returned.
            receiver.viewModelScope.launch(receiver.dispatcherProvider.io) {
                loginFlowBundle.clearAllQuiteStates()
                receiver.reloadUserData(refreshUserSummaryPerformance = false)
            }

        } else {
            receiver.viewModelScope.launch {
                // update applies copy to the current value and retries if another writer changes
                // it first, so a concurrent change is not overwritten.
                receiver.uiState.update { target -> target.copy(showSkipConfirmDialog = true) }
            }
        }
    }
}
