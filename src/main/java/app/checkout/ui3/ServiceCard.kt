package app.checkout.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.effects.UiText

/**
 * A checkout service option: its title and optional subtitle on a card. The selected card gets a
 * primary border, a highlighted one the secondary background, and a disabled one is dimmed.
 */
@Composable
fun ServiceCard(title: String, subtitle: UiText?, isEnabled: Boolean, isSelected: Boolean, isHighlighted: Boolean) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (isEnabled) 1f else ContentAlpha.disabled)
            .semantics { selected = isSelected },
        border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colors.primary) else null,
        backgroundColor = if (isHighlighted) MaterialTheme.colors.secondary else MaterialTheme.colors.surface,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.subtitle1)
            subtitle?.let { Text(text = it.resolveComposable(currentComposer), style = MaterialTheme.typography.body2) }
        }
    }
}
