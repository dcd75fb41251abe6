/*
 * Passes the location settings state stream and a PermissionStateCollector bound to this view
 * model to collectFlow.
 */
package app.home

import app.flow.collectFlow

class CollectFlowTask(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        collectFlow(
            viewModel.locationSettings.states,
            PermissionStateCollector(viewModel)
        )
    }
}
