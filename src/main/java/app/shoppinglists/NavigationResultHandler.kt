/*
 * Handles a one-argument callback for the shopping lists fragment, and mode chooses the work. Mode
 * 0 ignores its argument and calls refreshLists(false) on suggestedViewModel. Modes 1 and 2 react
 * to a Success result by launching a job in shoppingListsViewModel's viewModelScope. Every other
 * mode reacts to Cancelled on suggestedViewModel.
 */
package app.shoppinglists

import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NavigationResultHandler(val fragment: ShoppingListsFragment, val mode: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Mode 0 never reads the argument, so it may be anything, including null. Every other mode
     * throws ClassCastException if the argument is not a NavigationResult.
     */
    override fun invoke(error: Any?): Any? {
        when (mode) {
            0 -> {
                fragment.suggestedViewModel.refreshLists(false)
            }
            1 -> onNavigationResult(error as NavigationResult<*>)
            2 -> onNavigationResult(error as NavigationResult<*>)
            else -> onNavigationResult(error as NavigationResult<*>)
        }
        return Unit
    }

    /**
     * If this is called directly with mode 0, it falls through to the else branch and acts on
     * Cancelled, the same as mode 3.
     */
    fun onNavigationResult(navigationResult: NavigationResult<*>) {
        when (mode) {
            1 -> {
                val propertiesViewModel: ShoppingListsViewModel = fragment.shoppingListsViewModel
                // Only a Success result (the details screen closed after deleting its list)
                // launches the job; other results do nothing.
                if (navigationResult is NavigationResult.Success<*>) {
                    propertiesViewModel.viewModelScope.launch { ShowDeletedMessageEffect(propertiesViewModel)(this) }
                }
            }
            2 -> {
                val detailsViewModel: ShoppingListsViewModel = fragment.shoppingListsViewModel
                if (navigationResult is NavigationResult.Success<*>) {
                    // This follows the same Success-only rule as mode 1, but the launched job runs
                    // ListCreatedSnackbarJob.execute.
                    detailsViewModel.viewModelScope.launch { ListCreatedSnackbarJob(detailsViewModel).execute() }
                }
            }
            else -> {
                val listsViewModel: ShoppingListsViewModel2 = fragment.suggestedViewModel
                // Only Cancelled acts here, and isLoading is set to true before the refresh is
                // requested.
                if (navigationResult is NavigationResult.Cancelled) {
                    listsViewModel.isLoading.value = true
                    listsViewModel.refreshLists(true)
                }
            }
        }
    }
}
