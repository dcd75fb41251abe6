/*
 * Draws the trolley's store header as a column. The shopping-method selector appears only when
 * brateNix is not null. Below it, the slot row shows its text and, when allowed, an edit button.
 * Taps go to onChangeClick and onSlotClick respectively.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.effects.ResourceText
import com.dorredor.android.core_ui.compose.component.BrateNixSelectorItem
import com.dorredor.android.core_ui.compose.component.BrateNixSelectorKt
import com.dorredor.android.core_ui.compose.component.ComponentModel
import com.dorredor.android.dortatia.R

/**
 * The trolley's store header: the shopping-method selector, then the slot selector's text with its
 * edit button while the slot selector shows.
 */
@Composable
fun ProductSpecialPriceItem(
    brateNix: BrateNixSelectorItem?,
    slotSelectorState: ComponentModel,
    onSlotClick: () -> Unit,
    onChangeClick: () -> Unit,
) {
    // The context turns the slot selector's text models into strings.
    val context = LocalContext.current
    Column {
        if (brateNix != null) {
            // BrateNixSelector is called through its BrateNixSelectorKt class, with the current
            // composer and two trailing zeros passed explicitly.
            BrateNixSelectorKt.BrateNixSelector(Modifier, brateNix, ResourceText(R.string.change_shopping_method_text), onChangeClick, currentComposer, 0, 0)
        }
        if (slotSelectorState.isVisible) {
            Row {
                // weight(1f) gives the text the width left over after the button, which keeps the
                // button at the row's end.
                Text(slotSelectorState.textToDisplay.resolve(context), Modifier.weight(1f))
                if (slotSelectorState.showEditButton) {
                    TextButton(onSlotClick) { Text(slotSelectorState.editButtonLabel.resolve(context)) }
                }
            }
        }
    }
}
