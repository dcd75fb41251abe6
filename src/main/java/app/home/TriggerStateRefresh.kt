/*
 * Emits RefreshTriggered on the navigation channel to request a home refresh.
 */
package app.home

class TriggerStateRefresh(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        viewModel.navigationChannel.send(HomeEvent.RefreshTriggered)
    }
}
