package com.dorredor.android.ellezo.productsbycategory.ui

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import product.item.ProductItemFactory
import product.item.ProductSourceModel

/**
 * Add to trolley on a category list card (NavigationDelegate kind 5): opens the trolley picker for
 * the product in the browse-by-category context, as the simple list's card does.
 */
class ProductAddToTrolleyListener(private val fragment: ProductsListByCategoryFragment) : (ProductSourceModel) -> Unit {

    override fun invoke(source: ProductSourceModel) {
        val viewModel = fragment.viewModel
        val bundle = viewModel.productsByCategoryBundle
        val sessionId = viewModel.sessionHandler.sessionId ?: ""
        val pickerContext = TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ElleZo(
            bundle.trolleyContext,
            sessionId,
            bundle.categoryName,
            viewModel.bottomNavTabSelectedNotifier.getCurrentTabTitle(),
            null,
            false,
        )
        viewModel.addToTrolley(
            source.pricingSummary,
            null,
            sessionId,
            source.statusModel.status.trolleyEnabled,
            source.isAvailable,
            source.pricingModel.hasPricing(),
            ProductItemFactory.createProductItem(source, pickerContext, null),
            true,
        )
    }
}
