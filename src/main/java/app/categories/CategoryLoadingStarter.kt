package app.categories

import app.locationtracking.LoadingState

/**
 * Sets the loading state and loads the categories.
 */
internal class CategoryLoadingStarter(private val viewModel: CategoryViewModel) {

    suspend fun start() {
        // Loading is published first, so observers see it while categories are fetched.
        viewModel.mutableState.value = LoadingState(isInitialLoad = false)
        viewModel.loadCategories()
    }
}
