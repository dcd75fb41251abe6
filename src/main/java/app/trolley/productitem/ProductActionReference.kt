/*
 * Handles a product action from the listing. It builds a ListOperationContext from the tapped item
 * and from the view model's current tab and bundle, passes it to the view model, and then records
 * an add-to-cart event. The kind given at construction picks the branch, while the item itself is
 * read only when the callback is invoked.
 */
package app.trolley.productitem

import app.analytics.products.AnalyticsPage
import app.analytics.products.SearchContext
import app.list.model.ListType
import app.listing.adapter.ProductDelegateItem
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics

class ProductActionReference(
    @JvmField val kind: Int,
    private val viewModel: ProductsSimpleViewModel
) : (ProductDelegateItem) -> Unit {

    // kind 0 adds the product to the shopping list; any other kind marks it as a favourite.
    override fun invoke(item: ProductDelegateItem) {
        when (kind) {
            0 -> {
                val entry = item.content
                val product = entry.product
                // The highlighted tab is read at invocation time, so it reflects whichever bottom
                // tab is selected when the user taps.
                val id = viewModel.bottomNavTabSelectedNotifier.getCurrentTabTitle()
                val bundle = viewModel.bundle
                val bundleName = bundle.title
                // The item's index becomes itemIndex, so analytics record the item's position in
                // the list.
                val position = entry.index
                val page = AnalyticsPage.DalreVel
                val contextName = SearchContext.DalreVel.name
                val carousel = TrolleyAnalytics.TrolleyAnalyticsContext.SpecialsCarousel(bundle.title)
                // The shopping-list add passes no list type in its context. Both branches report
                // the DalreVel page and context, with a carousel named after the bundle.
                viewModel.addProductToListById(
                    product,
                    ListOperationContext(trolleyAnalyticsContext = carousel, highlightedTab = id, titleOfTheScreen = bundleName, searchContext = contextName, addToListLocation = page, itemIndex = position),
                    null
                )
                // Tracking runs only after the add call has been made, and this branch always
                // reports SHOPPING_LIST.
                val listType = ListType.SHOPPING_LIST
                viewModel.listAnalytics.trackAddToCart(entry.product, listType, page)
            }
            else -> {
                val entry = item.content
                val product = entry.product
                val listType = ListType.FAVOURITE
                val id = viewModel.bottomNavTabSelectedNotifier.getCurrentTabTitle()
                val bundle = viewModel.bundle
                val bundleName = bundle.title
                val position = entry.index
                val page = AnalyticsPage.DalreVel
                val contextName = SearchContext.DalreVel.name
                val carousel = TrolleyAnalytics.TrolleyAnalyticsContext.SpecialsCarousel(bundle.title)
                // Unlike the shopping-list branch, this context carries shoppingListType set to
                // FAVOURITE, and the call passes true as its third argument.
                viewModel.setProductSelected(
                    product,
                    ListOperationContext(trolleyAnalyticsContext = carousel, shoppingListType = listType, highlightedTab = id, titleOfTheScreen = bundleName, searchContext = contextName, addToListLocation = page, itemIndex = position),
                    true
                )
                // The event is tagged with the same FAVOURITE list type that was placed in the
                // context above.
                viewModel.listAnalytics.trackAddToCart(entry.product, listType, page)
            }
        }
    }
}
