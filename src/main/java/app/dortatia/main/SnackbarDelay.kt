/*
 * Starts a home-layout sync through the view model, passing a fixed 5000-millisecond buffer.
 */
package app.dortatia.main

class SnackbarDelay(private val mainViewModel: MainViewModel) {
    suspend operator fun invoke() {
        mainViewModel.homeLayoutUseCase.syncHomeLayout(HOME_LAYOUT_SYNC_BUFFER_MILLIS)
    }

    private companion object {
        private const val HOME_LAYOUT_SYNC_BUFFER_MILLIS = 5000L
    }
}
