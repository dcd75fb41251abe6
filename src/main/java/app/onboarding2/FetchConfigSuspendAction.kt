package app.onboarding2

/**
 * After a successful sign-in the home layout is synced again, since it depends on the signed-in
 * profile.
 */
class FetchConfigSuspendAction(private val viewModel: OnboardingViewModel) {

    suspend operator fun invoke() {
        viewModel.homeLayoutUseCase.loadHomeLayout()
    }
}
