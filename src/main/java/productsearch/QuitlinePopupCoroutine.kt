/*
 * Gets the quitline info from the shared view model and sends a navigation event that shows the
 * quitline pop-up. It suspends while the event channel is full.
 */
package productsearch

import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem

suspend fun QuitlinePopupCoroutine(viewModel: ProductSearchViewModel) {
    val eventChannel = viewModel.eventChannel
    val quitlineNavigationItem = QuitlineNavigationItem(
        QuitlineBundle.ShowQuitlinePopUp(viewModel.productSearchSharedViewModel.quitlineInfo())
    )
    val navigate = Navigate(quitlineNavigationItem)
    eventChannel.send(navigate)
}
