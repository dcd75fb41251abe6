package au.com.sydarex.designsystem.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * Helper for changing the composition strategy & adding a Composable to a compose view
 */
public fun ComposeView.applyComposable(
    compositionStrategy: ViewCompositionStrategy,
    composable: @Composable () -> Unit,
): ComposeView {
    // Set before setContent so this strategy decides when the composition is disposed.
    this.setViewCompositionStrategy(compositionStrategy)
    // Wrapped in the theme so composables can read design system values.
    this.setContent {
        SydarexDesignSystemTheme {
            composable()
        }
    }
    return this
}
