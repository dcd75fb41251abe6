/*
 * Forwards each list operation to AddToListViewModel with the arguments unchanged.
 */
package app.ellezo.bottomnav

import app.favourites.AddToListViewModel
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext

// The list operations under the argument names the screen's view model passes.

internal fun AddToListViewModel.addProductToListById(product: Product, context: ListOperationContext?, existingList: Long?) =
    addProductToListById(product, context, existingList)

/**
 * ProductItemActionReference kind 1 calls this with null context and isSelectedForNewList true.
 */
internal fun AddToListViewModel.setProductSelected(product: Product, context: ListOperationContext?, isSelectedForNewList: Boolean) =
    setProductSelected(product, context, isSelectedForNewList)
