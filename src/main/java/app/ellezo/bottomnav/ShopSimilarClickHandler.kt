/*
 * Handles a shop-similar click on a product item by tracking the click, then loading similar
 * products in the view model scope.
 */
package app.ellezo.bottomnav

import androidx.lifecycle.viewModelScope
import app.analytics.products.SimilarBrameFen
import app.listing.adapter.ProductDelegateItem
import kotlinx.coroutines.launch

internal class ShopSimilarClickHandler(private val receiver: ProductsBySkusViewModel) : (ProductDelegateItem, Int) -> Unit {
    public override fun invoke(item: ProductDelegateItem, position: Int) {
        val product = item.content.product;
        // For example, a bundle title of Snacks gives shopapp:products:browser:Snacks; the same
        // string is used for tracking and for loading.
        val source = "shopapp:products:browser:" + receiver.bundle.title;
        receiver.shopSimilarAnalytics.trackShopSimilarClick(SimilarBrameFen(product.pricing?.promotionType, product.id), source);
        receiver.viewModelScope.launch { receiver.shopSimilarCoroutine(product, position, source) }
    }
}
