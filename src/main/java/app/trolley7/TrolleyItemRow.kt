package app.trolley7

import app.adapter.DiffItem
import app.adapter.DiffResult
import com.dorredor.android.core_models.trolley.DefectiveOrderItem
import com.dorredor.android.core_models.trolley.TrolleyOrderItem

/**
 * A trolley screen row that shows one order item, with the validation's defect for it if any (so a
 * row that a validation marks is drawn again).
 */
data class TrolleyItemRow(val orderItem: TrolleyOrderItem, val defect: DefectiveOrderItem? = null) : DiffItem {
    override fun getItemId(): Any = orderItem.product.productId

    override fun getContent(): Any = this

    override fun computeChange(other: Any?): DiffResult? = null
}

/**
 * The row under the items: how many there are, the total and the saving.
 */
data class TrolleySummaryRow(val itemCount: Int, val total: Double, val savings: Double) : DiffItem {
    override fun getItemId(): Any = TrolleySummaryRow::class

    override fun getContent(): Any = this

    override fun computeChange(other: Any?): DiffResult? = null
}

/**
 * A message in the list: the trolley is empty, or some of its items can't be supplied.
 */
data class TrolleyMessageRow(val kind: Kind) : DiffItem {
    enum class Kind { EMPTY, UNAVAILABLE_ITEMS }

    override fun getItemId(): Any = kind

    override fun getContent(): Any = this

    override fun computeChange(other: Any?): DiffResult? = null
}
