/*
 * Handles a card's shop-similar click by starting a coroutine that loads the product's
 * alternatives.
 */
package app.ellezo

import androidx.lifecycle.viewModelScope
import app.listing.adapter.ProductDelegateItem
import kotlinx.coroutines.launch

/** Shop similar on a category list card loads the product's alternatives. */
class ShopSimilarClickReference(private val viewModel: ElleZoViewModel) : (ProductDelegateItem, Int) -> Unit {

    override fun invoke(item: ProductDelegateItem, position: Int) {
        // Runs in viewModelScope, so the lookup is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            // The source page reads categoryName at click time and appends it to the fixed prefix.
            viewModel.shopSimilarContinuation(item.content.product, position, "storeapp:products:browser:${viewModel.productsByCategoryBundle.categoryName}")
        }
    }
}
