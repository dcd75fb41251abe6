/*
 * Handles adding a typed free-text item from the suggestions screen to a list.
 */
package app.search8

import androidx.lifecycle.viewModelScope
import com.dorredor.android.productsearch.suggestions.ui.ProductSearchSuggestionsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shoppinglist.analytics.AddGenericProductEvent

class SuggestionAddItemRef(private val receiver: ProductSearchSuggestionsFragment) : (String) -> Unit {

    override fun invoke(item: String) {
        val viewModel = receiver.viewModel
        // A missing bundle gives a null list id, which goes to the use case as it is.
        val listId = receiver.suggestionBundle?.listId
        val addToListDelegate = viewModel.listOperations
        // Adds the free-text item to the list off the main thread
        addToListDelegate.viewModelScope.launch(Dispatchers.Default) {
            addToListDelegate.updateProductUseCase.addGenericItem(item, listId)
        }
        // The event is tracked at once, without waiting for the launched add, so it is recorded
        // even if the add fails.
        receiver.viewModel.trackingAnalytics.trackEvent(AddGenericProductEvent())
    }
}
