/*
 * A diff item keyed by its query string, whose content is the same class name for every instance,
 * so only the id tells two tokens apart.
 */
package app.query

import app.adapter.DiffItem
import app.adapter.DiffResult
import app.checkout.review.ItemChangeKind
import app.compose.helpers.requireOther

class QueryToken(
    val query: String,
) : DiffItem {
    override fun getContent(): Any =  QueryToken::class.toString()
    override fun getItemId(): Any = query

    override fun computeChange(other: Any): DiffResult {
        // Any other QueryToken that passes this type check is reported as UNCHANGED.
        requireOther<QueryToken>(other)
        return ItemChangeKind.UNCHANGED
    }
}
