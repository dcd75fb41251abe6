/*
 * Picks which composable fills a slot from a variant number fixed at construction, passing the two
 * stored callbacks either to a ready-made composable or to a pair of buttons. Because variant is a
 * val, an instance renders the same branch on every recomposition.
 */
package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.banner.StickyHeader
import app.buttons.ActionButtons
import app.placeholder.PlaceholderLabels
import app.shoppinglist5.AisleScreens

/**
 * Slot content: variant 0 is the sticky header of the aisle list, variant 1 a list item,
 * any other variant the body of the content placeholder screen.
 */
class ContentSlotLambda(
    private val primaryContent: () -> Unit,
    private val secondaryContent: () -> Unit,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            // Variant 0 hands both callbacks, primary first, to AisleScreens.Item.
            0 -> AisleScreens.Item(primaryContent, secondaryContent)
            // Variant 1 hands them to StickyHeader; every other value, such as 2 or -1, falls
            // through to the button column below.
            1 -> StickyHeader(primaryContent, secondaryContent)
            else -> Column(
                modifier = Modifier.widthIn(max = 280.dp).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The column caps its width at 280 dp and each button fills it, so both buttons
                // share one width; primaryContent becomes this button's click handler, 32 dp below
                // the column's top.
                ActionButtons.PrimaryActionButton(
                    modifier = Modifier.padding(top = 32.dp).fillMaxWidth(),
                    onClick = primaryContent,
                    content = PlaceholderLabels.primaryLabel,
                )
                // secondaryContent drives the second button, placed 16 dp under the first.
                AisleScreens.SecondaryActionButton(
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                    onClick = secondaryContent,
                    content = PlaceholderLabels.secondaryLabel,
                )
            }
        }
    }
}
