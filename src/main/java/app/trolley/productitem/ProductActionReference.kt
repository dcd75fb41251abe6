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
                val entry = item.productEntry
                val product = entry.product
                // The id is read on each invoke, so the value current at click time is recorded.
                val id = viewModel.idSource.get()
                val bundle = viewModel.bundle
                val bundleName = bundle.name
                val position = entry.position
                val page = AnalyticsPage.DalreVel
                val contextName = SearchContext.DalreVel.name
                val carousel = TrolleyAnalytics.TrolleyAnalyticsContext.SpecialsCarousel(bundle.name)
                // The shopping-list add passes no list type in its context. Both branches report
                // the DalreVel page and context, with a carousel named after the bundle.
                viewModel.addToList(
                    product,
                    ListOperationContext(carousel, null, null, id, bundleName, null, null, contextName, page, position, null, 2662),
                    null
                )
                val listType = ListType.SHOPPING_LIST
                // The add is tracked right after addToList is called, whatever that call's
                // outcome.
                viewModel.listAnalytics.trackListAdd(entry.product, listType, page)
            }
            else -> {
                val entry = item.productEntry
                val product = entry.product
                val listType = ListType.FAVOURITE
                val id = viewModel.idSource.get()
                val bundle = viewModel.bundle
                val bundleName = bundle.name
                val position = entry.position
                val page = AnalyticsPage.DalreVel
                val contextName = SearchContext.DalreVel.name
                val carousel = TrolleyAnalytics.TrolleyAnalyticsContext.SpecialsCarousel(bundle.name)
                // The favourite branch passes FAVOURITE as the list type, both in the context and
                // to trackListAdd.
                viewModel.updateFavourite(
                    product,
                    ListOperationContext(carousel, listType, null, id, bundleName, null, null, contextName, page, position, null, 2660),
                    true
                )
                viewModel.listAnalytics.trackListAdd(entry.product, listType, page)
            }
        }
    }
}
