package app.trolley6

import app.trolley.UpdateTrolleyRequest
import app.trolley.UpdateTrolleyRequestItem

/**
 * Take the helper's named arguments for the Java request classes.
 */
fun UpdateTrolleyRequestItem(productId: Long, itemQty: Int, trolleyItemId: String?): UpdateTrolleyRequestItem =
    UpdateTrolleyRequestItem(trolleyItemId, productId, itemQty)

fun UpdateTrolleyRequest(items: List<UpdateTrolleyRequestItem>): UpdateTrolleyRequest =
    UpdateTrolleyRequest(items)
