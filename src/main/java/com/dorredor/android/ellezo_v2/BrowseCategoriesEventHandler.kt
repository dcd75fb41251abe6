/*
 * Turns a navigation event into a fragment navigation along the browse-categories action, carrying
 * the event's bundle wrapped as ElleZoNavigationItem extras.
 */
package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem
import com.dorredor.android.dortatia.R
import navigation.navigate

/**
 * Only ElleZoArgs triggers navigation; any other NavigationArgs is ignored.
 */
internal class BrowseCategoriesEventHandler(private val fragment: LoadCategoriesFragment) :
    (NavigationArgs) -> Unit {

    override fun invoke(event: NavigationArgs) {
        when (event) {
            is ElleZoArgs -> {
                // The third argument is passed as null, so the destination gets only the extras
                // built from the bundle.
                fragment.navigate(
                    R.id.action_browse_categories,
                    ElleZoNavigationItem(event.bundle).extras,
                    null
                )
            }
        }
    }
}
