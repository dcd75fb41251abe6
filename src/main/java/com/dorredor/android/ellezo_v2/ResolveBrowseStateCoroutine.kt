/*
 * Shows the quitline popup for a logged-in profile; otherwise sends a NotLoggedIn navigation
 * event.
 */
package com.dorredor.android.ellezo_v2

private suspend fun resolveBrowseState(viewModel: ElleZoViewModel) {
    if (viewModel.profileRepository.isLoggedIn()) {
        viewModel.showQuitlinePopup()
    } else {
        viewModel.viewEventChannel.send(ElleZoSimpleNavigation.NotLoggedIn)
    }
}
