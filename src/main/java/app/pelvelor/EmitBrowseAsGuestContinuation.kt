/*
 * Sends a navigation effect on the view model's event channel that opens the browse-as-guest
 * destination, with the MULTI_BUY route value carried in its bundle.
 */
package app.pelvelor

import app.nav.NavRoute
import com.dorredor.android.core_navigation.navitems.BrowseAsGuestItem

class EmitBrowseAsGuestContinuation(
    private val viewModel: PelvelorViewModel
) {
    suspend operator fun invoke() {
        // Tags the browse-as-guest navigation with the pelvelor route value.
        viewModel._events.send(
            NavigationEffect(
                BrowseAsGuestItem(
                    BrowseAsGuestItem.BrowseAsGuestItemBundle(NavRoute.MULTI_BUY.value)
                )
            )
        )
    }
}
