package app.onboarding2

import androidx.compose.runtime.Composable
import com.dorredor.android.onboarding.ui.OnboardingBrateNixSelectionFragment
import theme.AppTheme
import selection.ShoppingMethodSelectionScreen

/**
 * Kind 0 draws the selection screen. Any other kind renders kind 0 inside AppTheme, so it never
 * recurses further.
 */
class BrateNixSelectionContent(
    private val fragment: OnboardingBrateNixSelectionFragment,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ShoppingMethodSelectionScreen(fragment.viewModel)
            // Wraps the screen content in the app theme.
            else -> AppTheme { BrateNixSelectionContent(fragment, 0)() }
        }
    }
}
