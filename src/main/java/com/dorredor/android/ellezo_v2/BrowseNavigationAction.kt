/*
 * Dispatches on the index fixed at construction: 0 opens the brateNix change flow through the
 * fragment's result delegate, and the other indexes pass a deeplink string resource to a_2.o2.
 */
package com.dorredor.android.ellezo_v2

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationKt.changeBrateNixNavigation
import com.dorredor.android.dortatia.R

internal class BrowseNavigationAction(
    private val fragment: LoadCategoriesFragment,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> fragment.brateNixResultDelegate.navigate(changeBrateNixNavigation(null, 2))
            // Index 1 uses the external catalogue deeplink; any index other than 0 or 1 falls
            // through to the home deeplink.
            1 -> a_2.o2(fragment, fragment.getString(R.string.deeplink_catalogue_external))
            else -> a_2.o2(fragment, fragment.getString(R.string.deeplink_open_home))
        }
    }
}
