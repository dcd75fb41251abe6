/*
 * A two-argument callback. Sequences 0 and 1 read p0 as a visibility flag and p1 as a tab index,
 * and store the flag in visibleState only when that tab matches tabIndex. Any other sequence
 * passes p0 and a nullable p1 as strings to onSuggestedListItemClick.
 */
package app.shoppinglists

import androidx.lifecycle.ViewModel

class ListSelectionCallback(
    private val sequence: Int,
    private val origin: ViewModel,
) : (Any?, Any?) -> Unit {

    // region Explicit invocation

    override fun invoke(p0: Any?, p1: Any?) {
        when (sequence) {
            0 -> {
                val visible = p0 as Boolean
                val tab = (p1 as Number).toInt()
                with(origin as ListsTabsViewModel) {
                    // Reports from other tabs are dropped: with tabIndex at 0, a call for tab 1
                    // leaves visibleState unchanged.
                    if (tab == tabIndex.value) {
                        visibleState.value = visible
                    }
                }
            }
            // This branch repeats branch 0 exactly, so both sequences behave the same.
            1 -> {
                val visible = p0 as Boolean
                val tab = (p1 as Number).toInt()
                with(origin as ListsTabsViewModel) {
                    if (tab == tabIndex.value) {
                        visibleState.value = visible
                    }
                }
            }
            else -> (origin as SuggestedListsViewModel).onSuggestedListItemClicked(p0 as String, p1 as String?)
        }
    }

    // endregion
}
