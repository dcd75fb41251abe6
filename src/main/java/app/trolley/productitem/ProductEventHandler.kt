/*
 * Routes values emitted for the product-list fragment to navigation, scrolling or error handling,
 * with the branch fixed by the kind given at construction. Each branch casts the untyped value to
 * the type it expects, so a handler must be paired with the matching stream, or the cast throws.
 * Shop-similar errors pass a ProductErrorLambda built with kind 0 or 1 to a_2 helpers.
 */
package app.trolley.productitem

import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import app.search.NavigateAction
import app.search.ViewAction
import app.shop.NavigateToShopSimilar
import app.shop.NoSimilarItems
import app.shop.ProductError
import app.shop.ErrorDialogConfig as ShopSimilarEvent
import app.ui.databinding.BottomNavProductByCategoryBaseBinding
import app.ui.helpers.navigate
import com.dorredor.android.core_navigation.navitems.shop_similar.ShopSimilarNavigationItem
import com.dorredor.android.ellezo.products_simple.ui.ProductListSimpleFragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

class ProductEventHandler(
    @JvmField val fragment: ProductListSimpleFragment,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    // kind 0: navigation item, 1: scroll-to-top flag, 2: view action, otherwise a shop-similar event.
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val navigationItem = value as ScreenArguments
                fragment.navigate(navigationItem.requestCode, navigationItem.extras, null as NavOptions?)
            }
            // Only true scrolls and false is ignored. The casts require the binding to be
            // BottomNavProductByCategoryBaseBinding with a GridLayoutManager, otherwise they
            // throw.
            1 -> if (value as Boolean) {
                val layoutManager =
                    (fragment.viewBinding as BottomNavProductByCategoryBaseBinding).recyclerView.layoutManager
                (layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0)
            }
            2 -> {
                val event = value as ViewAction
                // Any other ViewAction subtype is ignored.
                if (event is NavigateAction) {
                    val navController = NavHostFragment.findNavController(fragment)
                    val target = event.navigationItem
                    navController.navigate(target.requestCode, target.extras, null)
                }
            }
            else -> {
                val event = value as ShopSimilarEvent
                // Events matching none of the three checked subtypes fall through with no effect.
                if (event is NavigateToShopSimilar) {
                    val navController = NavHostFragment.findNavController(fragment)
                    val target: ShopSimilarNavigationItem = event.shopSimilarNavigationItem
                    navController.navigate(target.requestCode, target.extras, null)
                } else if (event is ProductError) {
                    // The kind given to ProductErrorLambda must match the event, because that
                    // lambda casts by kind: 0 for ProductError and 1 for NoSimilarItems.
                    a_2.b2(fragment, ProductErrorLambda(fragment, event, 0))
                } else if (event is NoSimilarItems) {
                    a_2.c2(fragment, ProductErrorLambda(fragment, event, 1))
                }
            }
        }
    }
}
