package app.onboarding2

class LoadConfigCoroutine(private val viewModel: BrateNixSelectionViewModel) {
    /**
     * Returns whatever the use case's fetchBrateNixDetails returns, unchanged.
     */
    suspend operator fun invoke() = viewModel.brateNixUseCase.fetchBrateNixDetails()
}
