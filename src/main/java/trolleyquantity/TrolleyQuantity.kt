package trolleyquantity

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem

/**
 * The quantity the trolley shows for an item: a change still waiting for the server wins.
 */
fun itemQuantity(item: TrolleyItem): Int = item.pendingQuantity ?: item.quantity
