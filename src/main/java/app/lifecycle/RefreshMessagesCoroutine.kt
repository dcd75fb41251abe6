/*
 * Suspends to emit NAVIGATE_TO_PLAY_STORE on the view model's events.
 */
package app.lifecycle

internal class RefreshMessagesCoroutine(private val viewModel: AppMessagesViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(AppMessagesEvents.NAVIGATE_TO_PLAY_STORE)
    }
}
