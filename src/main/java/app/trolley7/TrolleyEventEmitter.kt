/*
 * Emits Unit on the view model's trolleyFlow only for an AuthorizedProfileState whose authState
 * equals EmptyState.instance; any other event does nothing.
 */
package app.trolley7

import app.session2.AuthorizationState
import app.session2.AuthorizedProfileState
import app.session2.EmptyState

internal class TrolleyEventEmitter(private val viewModel: TrolleyViewModel) {

    suspend fun emit(event: AuthorizationState) {
        if (event is AuthorizedProfileState && event.authState == EmptyState.instance) viewModel.trolleyFlow.emit(
            Unit
        )
    }
}
