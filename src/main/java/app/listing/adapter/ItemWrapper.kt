package app.listing.adapter

import app.adapter.DiffItem
import app.adapter.DiffResult
import app.checkout.review.ItemChangeKind
import app.compose.helpers.ComposeUiHelpers

/**
 * Diff item that wraps the product list header content.
 */
class ItemWrapper(
    val item: ProductListHeaderContent
) : DiffItem {
    /**
     * The wrapped header content is the identity used for matching.
     */
    override fun getItemId(): Any {
        return item
    }

    override fun getContent(): Any {
        return ItemWrapper::class.toString()
    }

    /**
     * Every wrapper returns the same content string and reports UNCHANGED, so only the item id tells
     * two apart.
     */
    override fun computeChange(other: Any): DiffResult {
        ComposeUiHelpers.requireOther(other)
        return ItemChangeKind.UNCHANGED
    }
}
