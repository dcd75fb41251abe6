package app.onboarding2

import app.dialog.DialogModel
import app.result.ErrorWrapper

class AuthRequestSuspendAction(
    private val viewModel: OnboardingViewModel,
    private val dialogModel: DialogModel
) {
    suspend operator fun invoke() {
        // Errors go on the dialog channel, separate from navigation events.
        viewModel.dialogChannel.send(ErrorWrapper(dialogModel))
    }
}
