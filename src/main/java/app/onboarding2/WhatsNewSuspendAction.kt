/*
 * Runs the view model's authorizationCollector flow to completion, ignoring its values, so the
 * caller suspends throughout.
 */
package app.onboarding2

import com.dorredor.android.onboarding.ui.OnboardingWhatsNewOrTutorialFragment
import kotlinx.coroutines.flow.collect

class WhatsNewSuspendAction(
    private val fragment: OnboardingWhatsNewOrTutorialFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.authorizationCollector.collect()
    }
}
