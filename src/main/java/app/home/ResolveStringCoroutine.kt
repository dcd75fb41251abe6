package app.home

import app.coroutine.steps.HomeLayoutRepository

class ResolveStringCoroutine(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        val text = (viewModel.layoutProvider as HomeLayoutRepository).getLastUpdatedText()
        // The last-updated text is published through errorEvents, replacing the previous value.
        viewModel.errorEvents.value = text
    }
}
