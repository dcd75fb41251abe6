/*
 * Reports a product error to analytics once the error dialog hands back its title string.
 */
package productsearch

import com.dorredor.android.productsearch.result.ui.ProductSearchResultFragment
import app.shop.ErrorDialogConfig
import app.shop.NoSimilarItems
import app.shop.ProductError

internal class ErrorDialogLambda(
    private val outer: ProductSearchResultFragment,
    private val errorTarget: ErrorDialogConfig,
    private val switchingId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a String, or the cast throws.
        val errorTitle = p1 as String
        val viewModel = outer.viewModel
        // switchingId picks how errorTarget is cast: 0 expects NoSimilarItems, and any other value
        // expects ProductError. A mismatch throws ClassCastException. Both branches report the
        // same title, product and index.
        when (switchingId) {
            0 -> {
                val event = errorTarget as NoSimilarItems
                viewModel.trackProductError(errorTitle, event.product, event.index)
            }
            else -> {
                val event = errorTarget as ProductError
                viewModel.trackProductError(errorTitle, event.product, event.index)
            }
        }
    }
}
