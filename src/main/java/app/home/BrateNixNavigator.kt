/*
 * Sends one navigation action through the view model's navigation channel that opens BrateNix
 * selection with a SelectBrateNix bundle.
 */
package app.home

import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixBundle
import com.dorredor.android.core_navigation.navitems.shopping_methods.createChangeBrateNixNavigationItem

internal class BrateNixNavigator(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        // send can suspend the calling coroutine until the channel accepts the action.
        viewModel.navigationChannel.send(
            NavigateAction(
                createChangeBrateNixNavigationItem(
                    ChangeBrateNixBundle.SelectBrateNix(true), 0
                )
            )
        )
    }
}
