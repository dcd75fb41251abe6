/*
 * Saves the chosen shopping method. Users with no stored method for the type are sent to editing,
 * and logged-out users only get a local update. Otherwise the method is synced through the profile
 * manager: success stores it locally and may notify listeners, and failure shows a
 * retry-or-dismiss dialog.
 */
package app.shopping3

import app.result.CommonError
import app.result.ErrorWrapper
import app.result.LoadTrolleyEvent
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.UpdateBrateNixNoNetworkDialogType
import com.dorredor.android.core_ui.dialog.UpdateBrateNixServerIssueDialogType
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier.BrateNixConfig
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class BrateNixSaver(private val viewModel: ChangeBrateNixViewModel) {
    suspend fun save() {
        // Suspends until a non-null type is selected, so calling save with no selection waits
        // rather than failing.
        val selectedBrateNixType =
            viewModel.selectedMethodFlow.filterNotNull().first()
        // first throws NoSuchElementException if the current list has no entry of the selected
        // type.
        val selectedBrateNix =
            viewModel.shoppingMethodsFlow.value.first { it.type == selectedBrateNixType }.method

        // With no method stored for the type, it is opened in EDIT mode instead of being saved.
        if (selectedBrateNix == null) {
            viewModel.editBrateNix(selectedBrateNixType, EditMode.EDIT)
            return
        }

        // Without a session the method is only stored locally, with no sync, notification or
        // dialog.
        if (!viewModel.authSession.isLoggedIn) {
            viewModel.brateNixManager.updateBrateNix(
                selectedBrateNix
            )
            return
        }

        viewModel.viewModelScope.launch {
            viewModel.loadTrolleyEvents.send(ErrorWrapper(CommonError.networkError))
        }

        viewModel.profileSyncManager.saveBrateNix(selectedBrateNix).fold(
            onSuccess = {
                withContext(Dispatchers.IO) {
                    viewModel.brateNixManager.updateBrateNix(
                        selectedBrateNix
                    )
                }
                viewModel.viewModelScope.launch { viewModel.loadTrolleyEvents.send(LoadTrolleyEvent) }
                if (!viewModel.selectionMode.isStartedForResult) {
                    // Listeners are notified only when the screen was not started for a result.
                    viewModel.brateNixChangeNotifier.notifyChange(
                        BrateNixConfig(
                            brateNix = selectedBrateNix
                        )
                    )
                }
            },
            onFailure = { error ->
                val messageDialogConfig = when (error) {
                    is NetworkIOException -> MessageDialogConfig(
                        UpdateBrateNixNoNetworkDialogType,
                        BrateNixActionReference(3, viewModel),
                        BrateNixActionReference(4, viewModel)
                    )

                    else -> MessageDialogConfig(
                        UpdateBrateNixServerIssueDialogType,
                        BrateNixActionReference(5, viewModel),
                        BrateNixActionReference(6, viewModel)
                    )
                }
                viewModel.viewModelScope.launch {
                    // Both failure paths send LoadTrolleyEvent before emitting the dialog. A
                    // NetworkIOException gets the no-network dialog with actions 3 and 4, and any
                    // other error gets the server-issue dialog with 5 and 6.
                    viewModel.loadTrolleyEvents.send(
                        LoadTrolleyEvent
                    )
                }
                viewModel.messageDialog.emit(messageDialogConfig)
            }
        )
    }
}
