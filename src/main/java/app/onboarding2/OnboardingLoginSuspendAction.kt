/*
 * Posts AuthorizeActivity on the view model's event channel to start authorization.
 */
package app.onboarding2

class OnboardingLoginSuspendAction(private val viewModel: OnboardingViewModel) {

    suspend operator fun invoke() {
        viewModel.eventChannel.send(AuthorizeActivity)
    }

}
