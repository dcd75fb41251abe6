/*
 * Ignores the received combined state and sends a no-op event on navigationChannel.
 */
package com.dorredor.android.ellezo_v2

internal class RefreshBrowseStateAction(private val viewModel: ElleZoViewModel) {
    suspend operator fun invoke(state: CombinedState) {
        viewModel.navigationChannel.send(NoopNavigationEvent.INSTANCE)
    }
}
