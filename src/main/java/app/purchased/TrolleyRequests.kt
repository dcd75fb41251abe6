package app.purchased

import app.trolley.UpdateTrolleyRequestItem

/**
 * Takes the use case's named arguments for the Java request item.
 */
fun UpdateTrolleyRequestItem(trolleyItemId: String?, productId: Long, quantity: Int): UpdateTrolleyRequestItem =
    UpdateTrolleyRequestItem(trolleyItemId, productId, quantity)
