package orderwidget

import app.adapter.DiffItem
import app.adapter.DiffResult
import app.checkout.review.ItemChangeKind
import orderstatus.HomeError

/**
 * The row under the order widget that tells why the orders could not be loaded.
 */
data class ListFooter(val error: HomeError) : DiffItem {
    override fun getItemId(): Any = "order_widget_error"

    override fun getContent(): Any = error

    override fun computeChange(other: Any?): DiffResult =
        if (other == this) ItemChangeKind.UNCHANGED else ItemChangeKind.CHANGED
}
