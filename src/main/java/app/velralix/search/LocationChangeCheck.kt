/*
 * Handles a location change request. It first counts trolley items off the main thread. If the
 * trolley has items, it shows a confirmation dialog; otherwise it goes straight to
 * checkLocationSelected.
 */
package app.velralix.search

import com.dorredor.android.core_ui.dialog.ConfirmLocationChangeDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationChangeCheck(private val viewModel: CnCSearchViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // LocationCountLoader runs on Dispatchers.IO, and this coroutine resumes on its own
        // dispatcher before it writes brateNixState.
        val count = withContext(Dispatchers.IO, block = LocationCountLoader(viewModel = viewModel))

        if (count > 0) {
            // trolley has items, user should be informed
            viewModel.brateNixState.value = (
                MessageDialogConfig(
                    ConfirmLocationChangeDialogType,
                    SetActiveLocationRef(viewModel),
                    {}
                )
            )
        } else {
            // The dialog's SetActiveLocationRef calls this same checkLocationSelected, so both
            // paths reach the same step.
            CnCSearchViewModel.checkLocationSelected(viewModel)
        }
    }
}
