/*
 * Returns the current BrateNix from the view model's BrateNix use case.
 */
package app.home

class ProfileLoader(private val viewModel: HomeViewModel) {
    suspend fun invoke() = viewModel.brateNixUseCase.currentBrateNix()
}
