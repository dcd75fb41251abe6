package com.dorredor.android.ellezo.productsbycategory.ui

import product.item.ProductSourceModel

/** Add to trolley on a category list card (NavigationDelegate kind 5). */
class ProductAddToTrolleyListener(private val fragment: ProductsListByCategoryFragment) : (ProductSourceModel) -> Unit {

    override fun invoke(model: ProductSourceModel) {
        val viewModel = fragment.viewModel
        viewModel.addToTrolley(null, model.product.id.toString(), viewModel.sessionHandler.sessionId, true, true, false, null, false)
    }
}
