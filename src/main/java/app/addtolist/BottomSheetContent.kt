/*
 * A ColumnScope composable that passes its sheet state, elevation, dismiss and hide callbacks, and
 * content lambda unchanged to ListBottomSheet.
 */
package app.addtolist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import bottomsheet.ListBottomSheet
import uistate.BottomSheetState

@Composable
fun ColumnScope.BottomSheetContent(
    sheetState: BottomSheetState,
    elevation: Float,
    onDismissRequest: () -> Unit,
    onHide: () -> Unit,
    sheetContent: (Any?) -> Unit,
) {
    ListBottomSheet(sheetState, elevation, onDismissRequest, onHide, sheetContent)
}
