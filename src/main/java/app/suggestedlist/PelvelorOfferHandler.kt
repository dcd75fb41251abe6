/*
 * Each offer callback launches a new PelvelorOfferSelection job in the view model's scope, so the
 * job is cancelled when the view model is cleared.
 */
package app.suggestedlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PelvelorOfferHandler(val viewModel: SuggestedListDetailsViewModel) : 
    Function2<String, String, Unit> {

    /**
     * Both strings go unchanged to PelvelorOfferSelection, launched in viewModelScope.
     */
    override fun invoke(major: String, minor: String) {
        val viewModel = viewModel
        viewModel.viewModelScope.launch(block = PelvelorOfferSelection(viewModel, major, minor))
    }
}
