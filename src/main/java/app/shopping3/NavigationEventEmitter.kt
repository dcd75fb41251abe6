package app.shopping3

import app.navigation.ScreenArguments

class NavigationEventEmitter(
    private val viewModel: ChangeBrateNixViewModel,
    private val event: ScreenArguments
) {
    /**
     * Wraps the stored screen arguments so BrateNixEventHandler can route them.
     */
    suspend fun emit() {
        viewModel.events.send(NavigateAction(event))
    }
}
