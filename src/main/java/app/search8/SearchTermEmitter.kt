/*
 * Pushes the stored search term into the view model's searchTerm flow.
 */
package app.search8

class SearchTermEmitter(private val viewModel: ProductSearchViewModel, private val searchTerm: String) {
    suspend fun emit() {
        viewModel.searchTerm.emit(searchTerm)
    }
}
