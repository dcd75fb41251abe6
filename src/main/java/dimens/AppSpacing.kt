/*
 * Holds the design system's horizontal spacing; appSpacing always supplies 16 dp.
 */
package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design system's spacing. */
class AppSpacing(val horizontal: Dp)

@Composable
fun appSpacing(): AppSpacing = AppSpacing(16.dp)
