package app.shoppinglists

import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment

/**
 * mode is fixed at construction and selects the handling.
 */
class NavigationResultHandler(val fragment: ShoppingListsFragment, val mode: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(error: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 ignores its argument, so null or any type is accepted.
                fragment.getListsViewModel().refreshLists(false)
            }
            // Modes 1 and above cast to NavigationResult, so any other type throws
            // ClassCastException.
            1 -> onNavigationResult(error as NavigationResult)
            2 -> onNavigationResult(error as NavigationResult)
            else -> onNavigationResult(error as NavigationResult)
        }
        return Unit
    }

    fun onNavigationResult(navigationResult: NavigationResult) {
        when (mode) {
            1 -> {
                val propertiesViewModel: ShoppingListPropertiesViewModel = fragment.getShoppingListPropertiesNavigation()
                // Only a Success result launches the job; other results do nothing.
                if (navigationResult is NavigationResult.Success<*>) {
                    t00.e_2.H1(kotlinx.coroutines.e0_2.k0(propertiesViewModel), null, null, ListPropertiesSavedJob(propertiesViewModel, null), 3)
                }
            }
            2 -> {
                val detailsViewModel: ShoppingListPropertiesViewModel = fragment.getShoppingListPropertiesNavigation()
                if (navigationResult is NavigationResult.Success<*>) {
                    t00.e_2.H1(kotlinx.coroutines.e0_2.k0(detailsViewModel), null, null, ListCreatedSnackbarJob(detailsViewModel, null), 3)
                }
            }
            else -> {
                val listsViewModel: ListsViewModel = fragment.getListsViewModel()
                // Only Cancelled acts here, and uiState is set through j(true) before the refresh
                // is requested.
                if (navigationResult is NavigationResult.Cancelled) {
                    listsViewModel.uiState.j(true)
                    listsViewModel.refreshLists(true)
                }
            }
        }
    }
}
