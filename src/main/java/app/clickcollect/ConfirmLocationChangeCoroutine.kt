/*
 * Counts trolley items on the IO dispatcher before changing the click-and-collect location. If
 * there are any items, it posts a confirmation dialog config to resultState. Otherwise it selects
 * the location at once.
 */
package app.clickcollect

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_ui.dialog.ConfirmLocationChangeDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import kotlinx.coroutines.withContext

class ConfirmLocationChangeCoroutine(val viewModel: CollectLocationViewModel, val location: CnCLocation) {
    suspend operator fun invoke() = viewModel.run {
        val iCount = CountItemsCoroutine(viewModel).run {
            withContext(dispatcherProvider.io) {
                invoke()
            }
        }
        // Positive selects the location, and negative clears resultState so the dialog config goes
        // away.
        if (iCount > 0) {
            resultState.value = MessageDialogConfig(
                    type = ConfirmLocationChangeDialogType,
                    onPositiveButtonClicked = { selectLocation(location) },
                    onNegativeButtonClicked = { resultState.value = null }
            )
        } else {
            selectLocation(location)
        }
    }
}
