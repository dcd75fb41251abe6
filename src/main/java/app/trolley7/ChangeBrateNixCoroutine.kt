/*
 * Forwards the navigation item to the view model's error channel, wrapped as a
 * ForceChangeBrateNixAction.
 */
package app.trolley7

import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem

suspend fun changeBrateNixCoroutine(viewModel: TrolleyViewModel, item: ChangeBrateNixNavigationItem) {

    viewModel.errorChannel.send(
        ForceChangeBrateNixAction(item)
    )

}
