/*
 * Records the restricted-item banner event, then requests the Quitline pop-up through the view
 * model's request channel.
 */
package app.trolley.productitem

import app.search.NavigateAction
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem

class ShowQuitlinePopUpCoroutine(private val viewModel: ProductsSimpleViewModel) {
    suspend operator fun invoke() {
        // Tracking runs first, so the event is recorded even if the later send fails.
        viewModel.restrictedItemsAnalytics.trackRestrictedItemBanner()

        viewModel.requestChannel.send(
            NavigateAction(QuitlineNavigationItem(QuitlineBundle.ShowQuitlinePopUp(null)))
        )
    }
}
