/*
 * Sends a navigation action for the browse-as-guest screen through the view model's navigation
 * channel, with the home route's value in its bundle.
 */
package app.home

import app.nav.NavRoute
import com.dorredor.android.core_navigation.navitems.BrowseAsGuestItem

class BrowseAsGuestNavigator(private val viewModel: HomeViewModel) {
    suspend fun invoke() {
        viewModel.navigationChannel.send(
            NavigateAction(
                BrowseAsGuestItem(
                    BrowseAsGuestItem.BrowseAsGuestItemBundle(NavRoute.HOME.value)
                )
            )
        )
    }
}
