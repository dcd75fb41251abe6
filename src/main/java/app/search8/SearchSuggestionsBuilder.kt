/*
 * Builds the rows of the search-suggestions list for a term. It sends the search event and keeps
 * the reply, with a failed call counting as no suggestions. It adds an add-to-list row when the
 * search was opened for a list, then a titled block of numbered suggestions.
 */
package app.search8

import app.screen.tag.ScreenKey
import app.screen.tag.SearchSuggestionsDelegateItem
import app.screen.tag.SearchTermAddToListItem
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.dortatia.R

class SearchSuggestionsBuilder(private val viewModel: ProductSearchViewModel) {
    suspend fun build(searchTerm: String): List<Any> {
        // getOrNull turns a failed call into null, which gives an empty suggestion list below.
        val response = viewModel.productSearchUseCase.sendSearchEvent(searchTerm).getOrNull()
        val bundle = viewModel.productSearchSharedViewModel.searchArgs
        val suggestions = response?.results ?: emptyList()
        val correlationId = response?.correlationId
        val factory = viewModel.adapterDelegatesFactory
        val out = mutableListOf<Any>()

        // The add-to-list row comes first, before any header, and only for list searches.
        if (bundle is ProductSearchBundle.List) {
            out.add(SearchTermAddToListItem(searchTerm))
        }

        if (suggestions.isEmpty().not()) {
            // Positions are one-based: three suggestions become items 1, 2 and 3 after the header.
            var idx = 1
            out.add(ScreenKey(title = factory.context.getString(R.string.search_suggestions_title_text)))
            out.addAll(
                suggestions.map {
                    SearchSuggestionsDelegateItem(
                        idx++,
                        searchTerm,
                        it.text,
                        correlationId,
                    )
                },
            )
        }

        // With no list bundle and no suggestions, this is an empty list.
        return out
    }
}
