/*
 * A home list row that carries the order widget state and is diffed under a fixed id.
 */
package orderwidget

import app.adapter.DiffItem
import app.adapter.DiffResult
import app.checkout.review.ItemChangeKind
import app.home.WhatsNewState

/**
 * The order widget row at the top of home.
 */
data class ListHeader(val state: WhatsNewState) : DiffItem {
    /**
     * The id is constant, so any two headers count as the same item and differ only in content.
     */
    override fun getItemId(): Any = "order_widget"

    override fun getContent(): Any = state

    /**
     * Data class equality compares state, so any change in the widget state reports CHANGED.
     */
    override fun computeChange(other: Any?): DiffResult =
        if (other == this) ItemChangeKind.UNCHANGED else ItemChangeKind.CHANGED
}
