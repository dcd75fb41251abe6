/*
 * Creates AddToListViewModel from the bundle and use case for any requested class; the unchecked
 * cast holds only when AddToListViewModel or a supertype is asked for.
 */
package app.addtolist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem.AddItemsToListNavigationBundle

class AddToListViewModelFactory(
    private val bundle: AddItemsToListNavigationBundle,
    private val addItemsToListUseCase: AddItemsToListUseCase,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AddToListViewModel(bundle, addItemsToListUseCase) as T
}
