/*
 * Emits one Unit on the view model's buttonClicked flow per signal call.
 */
package app.screenstate

internal class EmptyLocationsSignal(private val viewModel: BrateNixViewModel) {
    suspend fun signal() {
        val flow = viewModel.buttonClicked
        flow.emit(Unit)
    }
}
