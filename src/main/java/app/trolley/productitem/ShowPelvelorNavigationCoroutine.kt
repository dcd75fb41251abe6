/*
 * Requests navigation to the given Pelvelor item by sending a NavigateAction on the view model's
 * request channel.
 */
package app.trolley.productitem

import app.search.NavigateAction
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem

class ShowPelvelorNavigationCoroutine(
    private val viewModel: ProductsSimpleViewModel,
    private val navItem: PelvelorNavigationItem
) {
    suspend operator fun invoke() {
        viewModel.requestChannel.send(NavigateAction(navItem))
    }
}
