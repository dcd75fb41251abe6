/*
 * Sends one navigation event. It wraps the quitline bundle's search context as a
 * ShowTobaccoProducts item and stores it under the key RestrictedModeNavigation through a_2.K0. It
 * then emits the resulting PelneFenNavigationItem on navigationEvents, suspending for as long as
 * that emit does.
 */
package tobacco.quitline

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenBundle
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenNavigationItem

class PelneFenNavigationEmitter(
    private val viewModel: QuitlineViewModel
) {
    suspend fun emit() {
        val state = viewModel.navigationEvents
        val bundle = viewModel.quitlineBundle
        val searchContext = bundle.searchContext
        val searchNavItem = PelneFenBundle.ShowTobaccoProducts(searchContext)
        val pair = Pair("RestrictedModeNavigation", searchNavItem)
        val bundle2 = a_2.K0(pair)
        val emit = PelneFenNavigationItem(bundle2)
        state.emit(emit)
    }
}
