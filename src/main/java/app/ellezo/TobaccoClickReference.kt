package app.ellezo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** A hidden tobacco card of the category list shows the quitline pop-up. */
class TobaccoClickReference(private val viewModel: ElleZoViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.quitlinePopUpContinuation() }
    }
}
