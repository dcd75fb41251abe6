package app.shoppinglists

import androidx.compose.ui.unit.Dp

/** The sign-in prompt's gaps: around the header image, above the title (and below the last button), above each button. */
data class AuthPromptSpacing(
    val imagePadding: Dp,
    val verticalSpacing: Dp,
    val primaryButtonSpacing: Dp,
    val secondaryButtonSpacing: Dp,
)
