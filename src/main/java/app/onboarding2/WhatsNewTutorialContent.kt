/*
 * Composes the what's-new or tutorial screen from the fragment's view model; kind chooses between
 * the bare screen and a themed wrapper that calls it.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.dorredor.android.onboarding.ui.OnboardingWhatsNewOrTutorialFragment
import theme.AppTheme
import shared.WhatsNewOrTutorialScreen

class WhatsNewTutorialContent(
    private val fragment: OnboardingWhatsNewOrTutorialFragment,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // uiState is collected as Compose state and cast to UIWhatsNewModel?, so the screen
            // recomposes on each change; shown pages are reported through WhatsNewShownReference.
            0 -> WhatsNewOrTutorialScreen(
                fragment.viewModel.uiState.collectAsState().value as app.ui.model.UIWhatsNewModel?,
                WhatsNewShownReference(fragment.viewModel),
                OnboardingViewModelAction(5, fragment.viewModel)
            )
            // Wraps the screen content in the app theme.
            else -> AppTheme { WhatsNewTutorialContent(fragment, 0)() }
        }
    }
}
