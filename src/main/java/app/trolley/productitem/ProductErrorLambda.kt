/*
 * Receives an error title and opens product details for the product and index carried by the event
 * it was built with. The kind must match the event's runtime type: kind 0 casts to ProductError
 * and any other kind casts to NoSimilarItems, so a mismatch throws ClassCastException.
 */
package app.trolley.productitem

import app.shop.NoSimilarItems
import app.shop.ProductError
import app.shop.ErrorDialogConfig as ShopSimilarEvent
import com.dorredor.android.ellezo.products_simple.ui.ProductListSimpleFragment

class ProductErrorLambda(
    @JvmField val fragment: ProductListSimpleFragment,
    @JvmField val event: ShopSimilarEvent,
    @JvmField val kind: Int
) : (String) -> Unit {

    // kind 0 reports a product error; any other kind reports that no similar items were found.
    override fun invoke(errorTitle: String) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                val error = event as ProductError
                viewModel.openProductDetails(errorTitle, error.product, error.index)
            }
            else -> {
                val viewModel = fragment.viewModel
                val noItems = event as NoSimilarItems
                viewModel.openProductDetails(errorTitle, noItems.product, noItems.index)
            }
        }
    }
}
