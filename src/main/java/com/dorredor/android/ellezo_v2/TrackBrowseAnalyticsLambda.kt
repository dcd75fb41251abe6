/*
 * Collects the store id, search context, tracking id, page name, current category and
 * endless-loading flag into an ElleZo analytics context. It then builds a product item from that
 * context and opens the trolley picker with the product's id, price, quantity and availability.
 */
package com.dorredor.android.ellezo_v2

import analytics.toSearchContext
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import flows.awaitFirst
import product.item.ProductItemFactory
import product.item.ProductItemSource
import trolley.openTrolleyPicker

/**
 * Opens the trolley picker for a product, attaching the product browser analytics context.
 */
class TrackBrowseAnalyticsLambda(
    private val sheetViewModelRef: ElleZoViewModel,
    private val productItemModel: ProductItemSource,
    private val productCount: String,
) {
    suspend operator fun invoke() {
        val storeId = sheetViewModelRef.storeProvider.storeId
        val searchContext = ProductSearchBundle.BrowseByCategory.toSearchContext()
        val trackingId = sheetViewModelRef.cwidTracing.currentId()
        val pageName = sheetViewModelRef.pageName
        // The steps below run only after this call returns a Category, and only its id is used in
        // the analytics context.
        val category: Category = sheetViewModelRef.categoryFlow.awaitFirst()
        // isEndlessLoadingFlow is read once through value, so later changes do not affect this
        // context.
        val analyticsContext =
            TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ElleZo(
                searchContext,
                storeId,
                pageName,
                trackingId,
                category.id,
                sheetViewModelRef.isEndlessLoadingFlow.value,
            )
        // productCount is passed unchanged to the factory along with the analytics context.
        val item = ProductItemFactory.createProductItem(productItemModel, analyticsContext, productCount)
        // Price, quantity and availability are read from productItemModel at the moment the picker
        // opens.
        sheetViewModelRef.openTrolleyPicker(
            productItemModel.productId(),
            sheetViewModelRef.storeProvider.storeId,
            sheetViewModelRef.trolleyRepository.trolleyId,
            productItemModel.pricing().price.value,
            productItemModel.quantity(),
            productItemModel.availability().isAvailable(),
            item,
        )
    }
}
