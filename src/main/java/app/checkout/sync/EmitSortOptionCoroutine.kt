/*
 * Emits a sort-options request on sortOptionRequest, pairing the sort item with its callback;
 * SortResultHandler later reads this request back and hands it the chosen bundle.
 */
package app.checkout.sync

import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult

class EmitSortOptionCoroutine(
  private val viewModel: ProductSearchViewModel,
  private val sortResult: SortOptionNavigationItemForResult,
  private val onSortSelected: (SortOptionNavigationItemForResult.SortOptionBundle) -> Unit
) {
  suspend operator fun invoke() {
    viewModel.sortOptionRequest.emit(NavigateToSortOptions(sortResult, onSortSelected))
  }
}
