package app.velralix.search

import androidx.lifecycle.viewModelScope
import app.search2.LocationDetailContinuation
import com.dorredor.android.click_and_collect.result.list.ui.CnCResultListFragment
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound reference to the fragment's onLocationInfoClick; arity 1 matches the single CnCLocation
 * parameter in the signature string.
 */
class LocationInfoClickHandler(
     receiver: Any
) : FunctionReferenceImpl(
    1, receiver, CnCResultListFragment::class.java,
    "onLocationInfoClick",
    "onLocationInfoClick(Lcom/dorredor/android/core_models/shopping_mode/click_and_collect/CnCLocation;)V", 0
), (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val location = obj as CnCLocation
        val fragment = this.receiver as CnCResultListFragment
        val viewModel = fragment.viewModel
        val searchViewModel = viewModel.searchResultSharedViewModel.searchViewModel
        // Runs in the search view model's scope, so it is cancelled with that view model, not with
        // the fragment.
        searchViewModel.viewModelScope.launch(
            block = LocationDetailContinuation(searchViewModel, location)
        )
    }
}
