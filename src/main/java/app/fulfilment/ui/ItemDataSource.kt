package app.fulfilment.ui

import app.adapter.DiffItem
import app.adapter.DiffResult
import app.checkout.review.ItemChangeKind
import app.shopping6.BrateNixType

/**
 * One row of the change-shopping-method list, keyed by its method type.
 */
internal class ItemDataSource(
    @JvmField val source: BrateNixDelegateContent,
    @JvmField val type: BrateNixType,
) : DiffItem {
    override fun getItemId(): Any = type

    override fun getContent(): Any = source

    override fun computeChange(other: Any?): DiffResult = ItemChangeKind.UNCHANGED
}
