package app.onboarding2

import androidx.compose.runtime.Composable
import app.ui.helpers.navigate
import com.dorredor.android.core_navigation.navitems.login.OnboardingLoginNavigationItem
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
            // The chosen method goes to the login step, which carries it on through onboarding.
            0 -> ShoppingMethodSelectionScreen(fragment.viewModel) { type ->
                val item = OnboardingLoginNavigationItem(type)
                fragment.navigate(item.requestCode, item.extras, item.params)
            }
            // Wraps the screen content in the app theme.
            else -> AppTheme { BrateNixSelectionContent(fragment, 0)() }
        }
    }
}
