/*
 * Handles the sort screen's result. A successful result that carries a sort bundle is passed to
 * the pending request's onResult, and any other result is ignored.
 */
package app.checkout.sync

import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import com.dorredor.android.productsearch.searchcontainer.ui.ProductSearchFragment

class SortResultHandler(private val fragment: ProductSearchFragment) : (NavigationResult<*>) -> Unit {
  override fun invoke(navigationResult: NavigationResult<*>) {
    val success = navigationResult as? NavigationResult.Success<*>
    val bundle = success?.data as SortOptionNavigationItemForResult.SortOptionBundle?
    if (bundle != null) fragment.viewModel.sortOptionRequest.value?.onResult(bundle)
    // The request is cleared in every case, so a cancelled sort leaves no stale request behind.
    fragment.viewModel.sortOptionRequest.value = null
  }
}
