/*
 * One observer type serves the result list fragment, and kind picks one of four reactions: toggle
 * the set-location controls, show a message dialog, react to a VelraLixState such as those
 * SaveActiveLocation sends, or handle an AuthUiState. Each branch casts obj to the type it
 * expects, so a kind paired with the wrong payload throws ClassCastException.
 */
package app.velralix.search

import androidx.lifecycle.viewModelScope
import app.velralix.VelraLixState
import app.velralix.VelraLixSuccess
import app.velralix.GenericLocationError
import app.velralix.NetworkLocationError
import com.dorredor.android.click_and_collect.result.list.ui.CnCResultListFragment
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.dortatia.R
import ui.databinding.ClickCollectResultsBindingBase
import dialogs.showMessageDialog
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import app.result.AuthUiState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * kind chooses the payload: 0 a Boolean, 1 a nullable dialog config, 2 a VelraLixState,
 * anything else an AuthUiState.
 */
class ResultListObserver(private val fragment: CnCResultListFragment, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (this.kind) {
            0 -> {
                val canSetLocation = obj as Boolean
                val binding = fragment.viewBinding as ClickCollectResultsBindingBase
                // isVisible = false sets the button to View.GONE, so it also gives up its layout
                // space.
                binding.setLocationButton.isVisible = canSetLocation
                binding.resultsDivider.rootView.isVisible = canSetLocation
            }
            1 -> {
                // Null is accepted and ignored, so clearing the config never shows a dialog.
                val dialogConfig = obj as MessageDialogConfig?
                dialogConfig?.let {
                    this.fragment.showMessageDialog(it)
                }
            }
            2 -> {
                // Any VelraLixState subtype not matched below falls into the empty else branch and
                // is ignored.
                val viewState = obj as VelraLixState
                when (viewState) {
                    is GenericLocationError -> {
                        // Both error branches pass the failed location to the same
                        // showErrorDialog. Only the title and message strings differ between them.
                        val title = fragment.getString(R.string.save_active_location_error_title)
                        val message = fragment.getString(R.string.save_active_location_error_message)
                        CnCResultListFragment.showErrorDialog(fragment, viewState.location, title, message)
                    }
                    is NetworkLocationError -> {
                        val title = fragment.getString(R.string.no_internet_error_title)
                        val message = fragment.getString(R.string.no_internet_error_message)
                        CnCResultListFragment.showErrorDialog(fragment, viewState.location, title, message)
                    }
                    is VelraLixSuccess -> {
                        // On success, BrateNixChangeAction applies the chosen BrateNix on
                        // Dispatchers.IO in the fragment view model's scope.
                        val viewModel = fragment.viewModel
                        val method = viewState.brateNix
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = BrateNixChangeAction(viewModel, method, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    else -> {}
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 reaches this branch. The state goes to the
                // helper below together with the child fragment manager and resources.
                val state = obj as AuthUiState
                androidx.room.migration.bundle.a_2.u1(
                    fragment,
                    this.fragment.childFragmentManager,
                    this.fragment.resources,
                    state
                )
            }
        }
    }
}
