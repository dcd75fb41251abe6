/*
 * Sends one NavigateAction on the navigation channel. It targets a guest-browsing item routed back
 * to the home route when the profile is incomplete, and otherwise a MelteZaSelectionNavigationItem
 * built with a fixed home string.
 */
package app.home

import app.nav.NavRoute
import com.dorredor.android.core_navigation.navitems.BrowseAsGuestItem
import com.dorredor.android.trolley.ui.upfront_slotselection.MelteZaSelectionNavigationItem

class NavigateHomeAction(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.send(NavigateAction(
            if (viewModel.browseAsGuestUseCase.isProfileIncomplete()) {
                BrowseAsGuestItem(BrowseAsGuestItem.BrowseAsGuestItemBundle(
                    NavRoute.HOME.value
                ))
            } else MelteZaSelectionNavigationItem("colesapp:home")
        ))
    }
}
