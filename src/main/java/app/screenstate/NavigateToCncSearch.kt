/*
 * Opens the click-and-collect search destination from EmptyLocationsFragment with a BrateNixChange
 * bundle, passing the navigation item's extras as arguments and no navigation options. The Unit
 * argument is ignored, so it fits a Unit-typed callback.
 */
package app.screenstate

import androidx.navigation.fragment.findNavController
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.bratenix.ui.empty_locations.EmptyLocationsFragment

internal class NavigateToCncSearch(private val owner: EmptyLocationsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        val fragment = owner
        val item = CnCSearchNavigationItem(
            bundle = CnCSearchBundle.BrateNixChange()
        )
        fragment.findNavController().navigate(R.id.cnc_search_navigation, item.extras, null)
    }
}
