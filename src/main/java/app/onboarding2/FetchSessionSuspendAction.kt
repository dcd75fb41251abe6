package app.onboarding2

/**
 * After a sign-in that did not succeed the shopping method details of the current session are
 * fetched again.
 */
class FetchSessionSuspendAction(private val viewModel: OnboardingViewModel) {

    suspend operator fun invoke() {
        viewModel.brateNixUseCase.fetchBrateNixDetails()
    }
}
