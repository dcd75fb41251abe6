/*
 * Pushes an observed value into a DelegateAdapter, and kind decides how the value is read. Kinds
 * 4, 5 and 6 treat it as a ProductByCategoryState, and every other kind treats it as a list.
 */
package app.velralix.search

import app.adapter.DelegateAdapter
import kotlin.jvm.internal.Lambda
import app.ellezo.state.ProductByCategoryState
import app.ellezo.state.SearchResultsState

class ListForwarder(private val adapter: DelegateAdapter, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    fun submitItems(list: List<Nothing>?) {
        when (this.kind) {
            0, 1, 2, 3, 7 -> this.adapter.submitList(list)
            else -> this.adapter.submitList(list)
        }
    }

    fun submitResult(result: ProductByCategoryState?) {
        when (this.kind) {
            // Only a SearchResultsState carries adapterDelegates. Any other state, or null,
            // submits nothing and leaves the adapter's current list as it was.
            4, 5 -> if (result is SearchResultsState) {
                // toMutableList copies the delegates into a new list before it is submitted.
                this.adapter.submitList((result.adapterDelegates as Collection<Nothing>).toMutableList())
            }
            else -> if (result is SearchResultsState) {
                this.adapter.submitList((result.adapterDelegates as Collection<Nothing>).toMutableList())
            }
        }
    }

    override fun invoke(obj: Any?) {
        when (this.kind) {
            0, 1, 2, 3, 7 -> submitItems(obj as List<Nothing>?)
            4, 5, 6 -> submitResult(obj as ProductByCategoryState?)
            else -> submitItems(obj as List<Nothing>?)
        }
    }
}
