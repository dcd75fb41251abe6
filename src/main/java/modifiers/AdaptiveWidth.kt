package modifiers

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Keeps content to a readable width on wide screens (640dp at most: a chosen value). */
fun Modifier.adaptiveWidth(): Modifier = widthIn(max = 640.dp)
