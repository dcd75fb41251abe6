/*
 * One observer class serves three streams of the change-method fragment, picked by id: message
 * dialogs, the blocking progress state and the screen's view state.
 */
package app.shopping3

import androidx.room.migration.bundle.u1
import app.adapter.DelegateAdapter
import app.result.AuthUiState
import app.ui.helpers.setVisible
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.bratenix.ui.ChangeBrateNixFragment
import dialogs.showMessageDialog

class BrateNixViewStateObserver(
    private val fragment: ChangeBrateNixFragment,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // id 0 observes dialogs, id 1 the blocking progress, any other id the view state
        when (id) {
            // A null config is ignored.
            0 -> (state as MessageDialogConfig?)?.let {
                fragment.showMessageDialog(it)
            }

            1 ->
                fragment.u1(fragment.childFragmentManager, fragment.resources, state as AuthUiState)

            else -> {
                // Any other id expects a ChangeBrateNixViewState, and a different type throws
                // ClassCastException.
                val viewState = state as ChangeBrateNixViewState
                val shoppingMethods = viewState.shoppingMethods
                fragment.viewBinding.saveButton.setVisible(viewState.canUpdateBrateNix)
                // The list is submitted only when the recycler already has a DelegateAdapter, and
                // otherwise the update is dropped.
                fragment.viewBinding.methodsRecycler.adapter?.let {
                    if (it is DelegateAdapter) it.submitList(shoppingMethods)
                }
            }
        }
    }
}
