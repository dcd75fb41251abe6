/*
 * The receiver must be a CnCResultListFragment. The detail work runs in the shared search view
 * model's scope, not in the list's own view model scope.
 */
package app.velralix.search

import androidx.lifecycle.viewModelScope
import app.search2.LocationDetailContinuation
import com.dorredor.android.click_and_collect.result.list.ui.CnCResultListFragment
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Info tap on a result row: opens the location's details.
 */
class LocationInfoClickHandler(
    private val receiver: Any
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val location = obj as CnCLocation
        val fragment = this.receiver as CnCResultListFragment
        val viewModel = fragment.viewModel
        val searchViewModel = viewModel.cnCSearchSharedViewModel
        // The coroutine's lifetime is bound to the shared search view model, so it is not
        // cancelled when the list's view model is cleared.
        searchViewModel.viewModelScope.launch(
            block = LocationDetailContinuation(searchViewModel, location, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
