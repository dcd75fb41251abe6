/*
 * Closes the modal bottom sheet if it is showing. Only when the sheet is already hidden does the
 * view model reload the list, so one call never does both.
 */
package app.shoppinglist5

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class ListHiddenCheck(
    private val sheetState: ModalBottomSheetState,
    private val viewModel: ShoppingListDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when {
            sheetState.currentValue != ModalBottomSheetValue.Hidden -> {
                // hide() suspends until the hide animation ends or is interrupted.
                sheetState.hide()
            }
            else -> {
                viewModel.reloadList()
            }
        }

    }
}
