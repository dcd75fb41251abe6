/*
 * Posts ChangeEvent, which the event handler turns into navigateUp.
 */
package app.onboarding2

class OnboardingSignUpSuspendAction(private val viewModel: OnboardingViewModel) {

    suspend operator fun invoke() {
        viewModel.eventChannel.send(ChangeEvent)
    }

}
