package common

import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle

/**
 * The analytics search context of the screen that opened search: the values the search result
 * analytics compare against.
 */
fun ProductSearchBundle?.searchContext(): String = when (this) {
    is ProductSearchBundle.BrowseByCategory -> "Browse by category"
    is ProductSearchBundle.DalreVel -> "Bought before"
    else -> "Finder"
}
