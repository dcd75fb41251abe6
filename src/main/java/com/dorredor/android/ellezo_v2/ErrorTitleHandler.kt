/*
 * Forwards an error message to the view model's showProductError, together with the product and
 * index carried by the error target.
 */
package com.dorredor.android.ellezo_v2

import app.shop.ErrorDialogConfig
import app.shop.NoSimilarItems
import app.shop.ProductError

internal class ErrorTitleHandler(
    private val fragment: BrowseContainerFragment,
    private val errorTarget: ErrorDialogConfig,
    private val actionIndex: Int
) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        when (actionIndex) {
            0 -> {
                // Index 0 requires the target to be NoSimilarItems and any other index requires
                // ProductError; a target of the other type throws ClassCastException.
                val target = errorTarget as NoSimilarItems
                fragment.viewModel.showProductError(errorMessage, target.product, target.index)
            }

            else -> {
                val target = errorTarget as ProductError
                fragment.viewModel.showProductError(errorMessage, target.product, target.index)
            }
        }
    }
}
