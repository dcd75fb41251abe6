package com.dorredor.android.ellezo_v2

import kotlinx.coroutines.CoroutineScope

// Startup task: if user is logged in, show quitline popup; else send a navigation event

internal class ProductBrowseStartupTask(private val viewModel: ElleZoViewModel) {
    /**
     * Must be invoked with a CoroutineScope receiver. The send suspends until the channel accepts
     * the event.
     */
    suspend operator fun CoroutineScope.invoke() {
        if (viewModel.profileRepository.isLoggedIn()) {
            viewModel.showQuitlinePopup()
        } else {
            viewModel.viewEventChannel.send(ElleZoSimpleNavigation.showProductsUnderNewTrolley)
        }
    }
}
