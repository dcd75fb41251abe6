/*
 * Two-argument click handler whose argument types depend on kind: kind 0 expects a
 * ProductDelegateItem and a numeric position, and other kinds expect two strings. Both branches
 * launch their follow-up work in the view model's scope, so that work is tied to the view model's
 * lifetime rather than to the click.
 */
package app.trolley.productitem

import androidx.lifecycle.viewModelScope
import app.analytics.products.SimilarBrameFen
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem
import app.listing.adapter.ProductDelegateItem
import kotlinx.coroutines.launch

class ProductOfferReference(
    @JvmField val kind: Int,
    private val viewModel: ProductsSimpleViewModel
) : (Any?, Any?) -> Unit {

    // kind 0 handles a shop-similar click; any other kind handles a pelvelor offer click.
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val item = first as ProductDelegateItem
                // Casting through Number accepts any boxed numeric type, such as Int or Long,
                // before narrowing it to Int.
                val position = (second as Number).toInt()
                val product = item.content.product
                // For a bundle titled Fruit this gives shopapp:products:browser:Fruit. The same
                // string goes to both the analytics call and the trolley coroutine.
                val pageName = "shopapp:products:browser:" + viewModel.bundle.title
                val productId = product.id
                val pricing = product.pricing
                // Pricing may be null, and then the promotion label is null as well.
                val priceLabel = pricing?.promotionType
                val analytics = SimilarBrameFen(priceLabel, productId)
                // The click is tracked before the add coroutine is launched.
                viewModel.shopSimilarAnalytics.trackShopSimilarClick(analytics, pageName)
                viewModel.viewModelScope.launch {
                    AddProductToTrolleyCoroutine(viewModel, product, position, pageName)()
                }
            }
            else -> {
                val pelvelorId = first as String
                val pelvelorLabel = second as String
                val info = PelvelorInfo(pelvelorId, pelvelorLabel)
                val item = PelvelorNavigationItem(info)
                viewModel.viewModelScope.launch { ShowPelvelorNavigationCoroutine(viewModel, item)() }
            }
        }
    }
}
