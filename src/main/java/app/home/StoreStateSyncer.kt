/*
 * Gets the layout provider's item labels, choosing them by whether the profile repository reports
 * a signed-in user.
 */
package app.home

class StoreStateSyncer(private val viewModel: HomeViewModel) {
    suspend fun invoke() = viewModel.layoutProvider.getItemLabels(viewModel.profileRepository.isSignedIn())
}
