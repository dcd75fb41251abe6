package uikit

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design system's card: corner radius, background colour and elevation. */
class CardStyle(val cornerRadius: Dp, val backgroundColor: Color, val elevation: Dp)

@Composable
fun cardStyle(): CardStyle = CardStyle(8.dp, MaterialTheme.colors.surface, 1.dp)
