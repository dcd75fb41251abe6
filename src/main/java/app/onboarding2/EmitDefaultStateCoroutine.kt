/*
 * Sends DefaultState on the what's-new channel, suspending until accepted.
 */
package app.onboarding2

class EmitDefaultStateCoroutine(private val viewModel: OnboardingViewModel2) {
    suspend operator fun invoke() {
        viewModel.whatsNewChannel.send(DefaultState)
    }
}
