package app.mapping

import com.dorredor.android.core_models.trolley.UpdateTrolleyAddedItem
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem

/**
 * The local trolley item for an item that the server confirmed, with no pending quantity.
 */
fun UpdateTrolleyAddedItem.toTrolleyItem(): TrolleyItem =
    TrolleyItem(
        productId = productId,
        trolleyItemId = trolleyItemId,
        quantity = qty,
        itemTotal = itemTotal,
        itemSaving = itemSaving
    )
