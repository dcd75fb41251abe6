/*
 * When invoked, launches a coroutine in the view model's scope that shows the quitline pop-up, and
 * returns at once.
 */
package app.trolley.productitem

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TobaccoToggleReference(private val viewModel: ProductsSimpleViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch { ShowQuitlinePopUpCoroutine(viewModel)() }
    }
}
