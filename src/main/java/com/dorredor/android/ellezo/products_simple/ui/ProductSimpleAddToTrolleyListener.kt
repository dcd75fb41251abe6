package com.dorredor.android.ellezo.products_simple.ui

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import product.item.ProductItemFactory
import product.item.ProductSourceModel

/**
 * Add to trolley on a simple list card (NavigationDelegate kind 4): opens the trolley picker for
 * the product in the bought-before context, as the catalogue card does.
 */
class ProductSimpleAddToTrolleyListener(private val fragment: ProductListSimpleFragment) : (ProductSourceModel) -> Unit {

    override fun invoke(source: ProductSourceModel) {
        val viewModel = fragment.viewModel
        val pickerContext = TrolleyPickerBundle.TrolleyPickerAnalyticsContext.DalreVel(viewModel.bottomNavTabSelectedNotifier.getCurrentTabTitle())
        viewModel.addToTrolley(
            source.pricingSummary,
            null,
            viewModel.sessionHandler.sessionId ?: "",
            source.statusModel.status.trolleyEnabled,
            source.isAvailable,
            source.pricingModel.hasPricing(),
            ProductItemFactory.createProductItem(source, pickerContext, null),
            true,
        )
    }
}
