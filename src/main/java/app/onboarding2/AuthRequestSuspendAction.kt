package app.onboarding2

import app.persistence.SdkInitializer
import app.result.ErrorWrapper

class AuthRequestSuspendAction(
    private val viewModel: OnboardingViewModel,
    private val dialogModel: SdkInitializer
) {
    suspend operator fun invoke() {
        // The view model has one event channel; the error goes on it beside navigation events.
        viewModel.eventChannel.send(ErrorWrapper(dialogModel))
    }
}
