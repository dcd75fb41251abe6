/*
 * Renders one tappable row that passes its own model to onSelect and leaves the visible content to
 * ActionButtonLayout. Padding comes after clickable in the modifier chain, so the 16.dp inset sits
 * inside the touch target and the primary-colored ripple covers the whole padded row.
 */
package app.checkout.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.model.UIBrateNixItem

@Composable
fun ActionButtonContent(
    model: UIBrateNixItem,
    onSelect: (UIBrateNixItem) -> Unit,
) {
    // Remembered so the ripple keeps the same interaction source across recompositions instead of
    // getting a new one each time.
    val interactionSource = remember { MutableInteractionSource() }

    val padding = 16.dp
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(color = MaterialTheme.colors.primary),
                onClick = { onSelect(model) },
            )
            .padding(padding)
    ) {
        ActionButtonLayout(
            model = model,
        )
    }
}
