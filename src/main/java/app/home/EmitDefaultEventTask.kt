/*
 * Sends the shared HomeEventSingleton.instanceThree event on the view model's navigation channel.
 */
package app.home

class EmitDefaultEventTask(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.send(HomeEventSingleton.instanceThree)
    }
}
