package productsearch

import app.analytics.products.SimilarBrameFen
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem
import app.listing.adapter.ProductDelegateItem
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

/**
 * One callable serves two clicks, chosen by switchingId: 0 for a pelvelor offer, any other value
 * for shop similar. The argument types differ per branch, so a mismatched id throws
 * ClassCastException.
 */
internal class ProductSearchClickAdapter(
    private val switchingId: Int,
    private val outer: ProductSearchViewModel
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (switchingId) {
            // Pelvelor offer clicked
            0 -> {
                val it = p1 as String
                val product = p2 as String
                val navItem = PelvelorNavigationItem(PelvelorInfo(it, product))
                val event = outer
                // trySend does not suspend. If the channel cannot take the event right now, its
                // failed result is ignored and no navigation happens.
                event.eventChannel.trySend(Navigate(navItem))
            }
            // Shop similar clicked
            else -> {
                val item = p1 as ProductDelegateItem
                val container = p2 as Int
                val productView = item.content
                val product = productView.product
                val product1 = product.id
                val product2 = product
                val outer = outer
                val pricing = product.pricing
                // Null when the product has no pricing.
                val int = pricing?.priceDescription
                val similar = SimilarBrameFen(int, product1)
                val field = outer.shopSimilarAnalytics
                // Tracking happens before the add is launched, so it is recorded even if the add
                // later fails.
                field.track(similar, "colesapp:products:finder:results")
                val coroutineScope = e0_2.k0(outer)
                coroutineScope.launch {
                    AddProductToListCoroutine(outer, product2, container)
                }
            }
        }
    }
}
