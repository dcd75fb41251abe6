/*
 * Suspends to emit CLOSE_APPLICATION on the view model's events.
 */
package app.lifecycle

internal class LoadMessagesCoroutine(private val viewModel: AppMessagesViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(AppMessagesEvents.CLOSE_APPLICATION)
    }
}
