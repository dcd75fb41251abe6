package app.home

import app.coroutine.steps.HomeLayoutRepository

class ResolveStringCoroutine(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        val text = (viewModel.layoutProvider as HomeLayoutRepository).getLastUpdatedText()
        // The last-updated text replaces the previous value.
        viewModel.lastUpdatedText.value = text
    }
}
