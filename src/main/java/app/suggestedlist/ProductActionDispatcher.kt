/*
 * Three product-card callbacks for the suggested list: one launches ProductCardSelection in the
 * view model's scope, one toggles the product as a favourite, and one adds it to a list. The last
 * two build a ListOperationContext from the item's product and position, the list name from the
 * list arguments and the current page name. That context always has the SuggestedLists source and
 * analytics context and ListVariant.NA.
 */
package app.suggestedlist

import androidx.lifecycle.viewModelScope
import app.listing.adapter.ProductDelegateItem
import app.listanalytics.ListSource
import app.listanalytics.ListVariant
import app.lists.ListOperationType
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import kotlinx.coroutines.launch

class ProductActionDispatcher(val viewModel: SuggestedListDetailsViewModel) : Function1<ProductDelegateItem, Unit> {
    override fun invoke(h: ProductDelegateItem) {
        val viewModel = viewModel
        // Each tap starts a separate coroutine; earlier ones are not cancelled.
        viewModel.viewModelScope.launch(block = ProductCardSelection(viewModel, h))
    }
}

class ProductActionDispatcher1(val viewModel: SuggestedListDetailsViewModel) : Function1<ProductDelegateItem, Unit> {
    override fun invoke(h: ProductDelegateItem) {
        val viewModel = viewModel
        val data = h.data
        val product = data.product
        val listName = viewModel.listArgs.listName
        val position = data.position
        // The page name is read when the item is tapped, not when the dispatcher is created.
        val pageName = viewModel.pageNameProvider.pageName()
        // Apart from the method called, this differs from ProductActionDispatcher2 only in the
        // FAVOURITE operation type and the final true argument.
        viewModel.toggleFavourite(
            product,
            ListOperationContext(
                TrolleyAnalyticsContext.SuggestedLists,
                ListOperationType.FAVOURITE,
                null,
                pageName,
                null,
                null,
                listName,
                null,
                ListSource.SuggestedLists,
                position,
                ListVariant.NA
            ),
            true
        )
    }
}

class ProductActionDispatcher2(val viewModel: SuggestedListDetailsViewModel) : Function1<ProductDelegateItem, Unit> {
    override fun invoke(h: ProductDelegateItem) {
        val viewModel = viewModel
        val data = h.data
        val product = data.product
        val listName = viewModel.listArgs.listName
        val position = data.position
        val pageName = viewModel.pageNameProvider.pageName()
        // Unlike the favourite path, both the operation type and the last argument are null here.
        viewModel.addToList(
            product,
            ListOperationContext(
                TrolleyAnalyticsContext.SuggestedLists,
                null,
                null,
                pageName,
                null,
                null,
                listName,
                null,
                ListSource.SuggestedLists,
                position,
                ListVariant.NA
            ),
            null
        )
    }
}
