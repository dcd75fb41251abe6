/*
 * Maps each list event to a navigation result on the fragment and then dismisses it. Added-to-list
 * and create-new-list states send their result as success, and the fallback state sends a failure
 * with no payload.
 */
package app.addtolist

import androidx.room.migration.bundle.setNavigationResult
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.transactionHistory.purchasedItems.AddItemsToListFragment

internal class NavigationEventHandler(private val fragment: AddItemsToListFragment) : (ListEvent) -> Unit {
    override fun invoke(event: ListEvent) {
        when (event) {
            // The default state dismisses without setting any navigation result.
            DefaultState.defaultState -> {
                fragment.dismiss()
            }
            is AddedToListState -> {
                // The result is set before dismiss so it is in place when the fragment closes.
                fragment.setNavigationResult(NavigationResult.Success(event.result))
                fragment.dismiss()
            }
            // Events that match no branch are ignored and leave the fragment open.
            DefaultState.fallbackState -> {
                fragment.setNavigationResult(NavigationResult.Failure(null))
                fragment.dismiss()
            }
            is CreateNewListState -> {
                fragment.setNavigationResult(NavigationResult.Success(event.result))
                fragment.dismiss()
            }
        }
    }
}
