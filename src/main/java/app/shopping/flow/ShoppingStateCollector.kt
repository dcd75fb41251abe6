/*
 * Handles each authorization state it receives, acting only on AuthorizedProfileState and
 * branching on its authState. EmptyState syncs the carried profile into the view model. Loading is
 * ignored, as are every unlisted authState and every other state type. No branch throws or emits
 * on events.
 */
package app.shopping.flow

import app.session2.AuthorizationState
import app.session2.AuthorizedProfileState
import app.session2.EmptyState
import app.session2.LoadState
import app.session2.UnsuccessfulState

class ShoppingStateCollector(
    val viewModel: BrateNixViewModel,
) : suspend (AuthorizationState) -> Unit {
    override suspend operator fun invoke(state: AuthorizationState) {
        when (state) {
            is AuthorizedProfileState ->
                when (state.authState) {
                    EmptyState.instance ->
                        viewModel.syncProfile(state.profile)

                    LoadState.Loading -> Unit

                    // Idle and any unsuccessful state emit false for hasBrateNix.
                    LoadState.Idle,
                    is UnsuccessfulState,
                    -> viewModel.hasBrateNix.emit(false)

                    else -> Unit
                }

            else -> Unit
        }
    }
}
