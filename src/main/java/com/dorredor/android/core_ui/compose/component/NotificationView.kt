/*
 * Resolves the notification's colour, prefix, icon and texts from the current composer, then draws
 * them in a bordered row. The same colour draws both the border and the icon's tint. The row
 * merges its children's semantics and sets one description from prefix, title and subtitle joined
 * by spaces.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.button.UiState

/**
 * An inline notification: the type's icon and colour beside the title and subtitle, read out as
 * one item after the type's prefix.
 */
@Composable
fun NotificationView(uiState: UiState, modifier: Modifier = Modifier) {
    val composer = currentComposer
    // Color(ULong) takes packed colour bits, so the type's Long must already be in Compose's
    // packed colour format.
    val color = Color(uiState.type.getColor(composer).toULong())
    val prefix = uiState.type.getAccessibilityPrefix(composer)
    val icon = uiState.type.getIconRes(composer)
    val title = uiState.title.resolveComposable(composer)
    val subtitle = uiState.subtitle.resolveComposable(composer)
    Row(
        modifier
            .fillMaxWidth()
            .border(1.dp, color, RoundedCornerShape(4.dp))
            .padding(12.dp)
            .semantics(mergeDescendants = true) { contentDescription = "$prefix $title $subtitle" }
    ) {
        // No description on the icon, since the merged row description already says what the
        // notification is.
        Icon(painterResource(icon), null, tint = color)
        Spacer(Modifier.width(8.dp))
        Column {
            // An empty title or subtitle is not drawn, yet it is still part of the row's
            // description.
            if (title.isNotEmpty()) Text(title, fontWeight = FontWeight.Bold)
            if (subtitle.isNotEmpty()) Text(subtitle)
        }
    }
}
