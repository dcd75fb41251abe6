/*
 * Renders ProductSpecialPriceItem inside AppTheme with the view state's BrateNix and slot selector
 * state. It passes kind 0 (navigateToMelteZaSelection) and kind 1 (changeBrateNix) callbacks bound
 * to the fragment's view model.
 */
package app.trolley7

import androidx.compose.runtime.Composable
import app.components.ProductSpecialPriceItem
import theme.AppTheme
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment

@Composable
internal fun TrolleyContentComposable(
    brateNix: StoreViewState,
    trolleyItems: TrolleyFragment,
) {
    AppTheme {
        ProductSpecialPriceItem(
            brateNix.brateNix,
            brateNix.slotSelectorState,
            TrolleyActionReference(0, trolleyItems.viewModel),
            TrolleyActionReference(1, trolleyItems.viewModel),
        )
    }
}
