package app.trolley7

import com.dorredor.android.core_models.trolley.TrolleyOrderItem

/**
 * A trolley screen row that shows one order item.
 */
data class TrolleyItemRow(val orderItem: TrolleyOrderItem)
