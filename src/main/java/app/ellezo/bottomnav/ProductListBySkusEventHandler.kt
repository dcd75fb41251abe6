/*
 * Turns events from the fragment's observers into UI actions, and kind fixes which event type an
 * instance expects. Kind 0 navigates with screen arguments, 1 scrolls the grid, 2 handles view
 * actions and any other value handles error dialog configs. Each event is cast without a check, so
 * passing the wrong type for a kind throws ClassCastException.
 */
package app.ellezo.bottomnav

import androidx.navigation.NavOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import app.search.NavigateAction
import app.search.ViewAction
import app.shop.ErrorDialogConfig
import app.shop.NavigateToShopSimilar
import app.shop.NoSimilarItems
import app.shop.ProductError
import app.ui.cart.CtaUtils
import app.ui.databinding.ProductByCategoryViewModelBaseBinding
import app.ui.helpers.navigate
import com.dorredor.android.ellezo.products_by_ids.ui.ProductListBySkusFragment

internal class ProductListBySkusEventHandler(private val fragment: ProductListBySkusFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (kind) {
            0 -> {
                val navigationItem = event as ScreenArguments;
                fragment.navigate(navigationItem.requestCode, navigationItem.extras, null as NavOptions?);
            }
            // Only a true event scrolls; false is ignored. The binding and layout manager casts
            // assume a grid-based product layout.
            1 -> {
                // Scroll the list back to the top
                if (event as Boolean) {
                    ((fragment.viewBinding as ProductByCategoryViewModelBaseBinding).recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0);
                }
            }
            2 -> {
                val action = event as ViewAction;
                // Only NavigateAction is acted on; other view actions are dropped.
                if (action is NavigateAction) {
                    CtaUtils.findNavController(fragment).navigate(action.navigationItem.requestCode, action.navigationItem.extras, null);
                }
            }
            else -> {
                val errorDialog = event as ErrorDialogConfig;
                // A config matching none of the three subtypes does nothing.
                if (errorDialog is NavigateToShopSimilar) {
                    CtaUtils.findNavController(fragment).navigate(errorDialog.shopSimilarNavigationItem.requestCode, errorDialog.shopSimilarNavigationItem.extras, null);
                } else if (errorDialog is NoSimilarItems) {
                    // Kind 0 makes the handler read the event as NoSimilarItems, and kind 1 below
                    // reads it as ProductError; each kind must match its branch, or the handler's
                    // cast fails.
                    a_2.c2(fragment, ProductListErrorHandler(fragment, errorDialog, 0));
                } else if (errorDialog is ProductError) {
                    a_2.b2(fragment, ProductListErrorHandler(fragment, errorDialog, 1));
                }
            }
        }
    }
}
