/*
 * Starts the screen by emitting Unit on the view model's results flow.
 */
package app.screenstate

class ScreenStateStarter(private val viewModel: BrateNixViewModel) {
    suspend fun start() {
        viewModel.results.emit(Unit)
    }
}
