/*
 * One event handler class serves several flows of the products-by-category screen, and the kind
 * given at construction picks which flow. Depending on the kind, it navigates to a destination,
 * scrolls the grid back to the top, or acts on a view action or an error dialog config.
 */
package bycategory

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.ScreenArguments
import app.search.NavigateAction
import app.search.ViewAction
import app.shop.ErrorDialogConfig
import app.shop.NavigateToShopSimilar
import app.ui.helpers.navigate
import com.dorredor.android.ellezo.productsbycategory.ui.ProductsListByCategoryFragment

/**
 * kind decides how event is cast: 0 to ScreenArguments, 1 to Boolean, 2 to ViewAction, anything
 * else to ErrorDialogConfig, as in the SKU list's handler.
 */
class ProductsListEventCollector(private val fragment: ProductsListByCategoryFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * A cast that doesn't fit the kind throws, and so does a null event in any branch except 1.
     * Each instance must therefore collect only its own flow's type.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val navigationItem = event as ScreenArguments
                // Navigates through the fragment helper with the item's request code and extras
                // and no NavOptions.
                fragment.navigate(navigationItem.requestCode, navigationItem.extras, null as androidx.navigation.NavOptions?)
            }
            // Only a true event scrolls the list back to the top.
            1 -> if (event == true) {
                (fragment.viewBinding.recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0)
            }
            2 -> {
                val action = event as ViewAction
                // Only a NavigateAction opens a destination; any other view action is ignored.
                if (action is NavigateAction) {
                    fragment.findNavController().navigate(action.navigationItem.requestCode, action.navigationItem.extras, null)
                }
            }
            else -> {
                val errorDialog = event as ErrorDialogConfig
                // Only the shop-similar error navigates; any other error dialog config does
                // nothing.
                if (errorDialog is NavigateToShopSimilar) {
                    fragment.findNavController().navigate(errorDialog.shopSimilarNavigationItem.requestCode, errorDialog.shopSimilarNavigationItem.extras, null)
                }
            }
        }
    }
}
