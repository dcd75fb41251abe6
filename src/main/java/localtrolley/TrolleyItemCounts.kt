package localtrolley

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem

/**
 * The count the screen shows: the quantity the customer asked for while its update is still
 * queued, else the synced quantity.
 */
fun TrolleyItem.getDisplayCount(): Int = pendingQuantity ?: quantity
