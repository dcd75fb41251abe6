/*
 * Passes the title, optional subtitle and the enabled, selected and highlighted flags to
 * ServiceCard unchanged.
 */
package app.checkout.ui3

import androidx.compose.runtime.Composable
import app.ui.effects.UiText

@Composable
fun ServiceCardContent(title: String, subtitle: UiText?, isEnabled: Boolean, isSelected: Boolean, isHighlighted: Boolean) {
    ServiceCard(title = title, subtitle = subtitle, isEnabled = isEnabled, isSelected = isSelected, isHighlighted = isHighlighted)
}
