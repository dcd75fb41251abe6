/*
 * Saves the query to search history through the view model's use case.
 */
package app.checkout.sync

class SaveRecentSearchCoroutine(private val viewModel: ProductSearchViewModel, private val query: String) {
  suspend operator fun invoke() {
    viewModel.searchHistoryUseCase.saveSearchHistory(query)
  }
}
