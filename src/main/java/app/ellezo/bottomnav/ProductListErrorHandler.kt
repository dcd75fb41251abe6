/*
 * A callback that takes a dialog title and passes it, with the event's product and index, to
 * showProductError. Kind 0 treats the event as NoSimilarItems and any other kind as ProductError,
 * so the kind must match the event's real type.
 */
package app.ellezo.bottomnav

import app.shop.ErrorDialogConfig
import app.shop.NoSimilarItems
import app.shop.ProductError
import com.dorredor.android.ellezo.products_by_ids.ui.ProductListBySkusFragment

internal class ProductListErrorHandler(private val fragment: ProductListBySkusFragment, private val event: ErrorDialogConfig, private val kind: Int) : (String) -> Unit {
    public override fun invoke(title: String) {
        when (kind) {
            0 -> fragment.viewModel.showProductError(title, (event as NoSimilarItems).product, (event as NoSimilarItems).index);
            else -> fragment.viewModel.showProductError(title, (event as ProductError).product, (event as ProductError).index);
        }
    }
}
