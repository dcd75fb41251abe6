/*
 * Returns a comparison row's content as a composable lambda that the caller runs inside
 * composition. The radio button's checked state comes only from isSelected, so the caller decides
 * which row shows as chosen.
 */
package app.comparison

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.product.sort.SortOptionItem

/** The comparison row's card content: a radio button for the option and its label; a tap selects the option. */
@Suppress("UNUSED_PARAMETER")
fun ComparisonRowContent(
    isSelected: Boolean,
    onSelected: (SortOptionItem?) -> Unit,
    option: SortOptionItem,
    changed: Int,
    selectedOption: SortOptionItem,
    label: String,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onSelected(option) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button's own onClick reports the same option as the row's clickable, so a tap gives
        // the same result wherever it lands.
        RadioButton(selected = isSelected, onClick = { onSelected(option) })
        Text(text = label)
    }
}
