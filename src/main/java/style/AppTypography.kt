/*
 * Builds the app's type scale from the Material theme in effect where it is called.
 */
package style

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The design system's type scale. */
class AppTypography(val title: TextStyle, val body: TextStyle)

/**
 * Title takes subtitle1 and body takes body2 from that theme.
 */
@Composable
fun appTypography(): AppTypography = AppTypography(MaterialTheme.typography.subtitle1, MaterialTheme.typography.body2)
