/*
 * Handles the two callbacks of the shopping-method selection fragment. A flow navigation result
 * either moves the fragment to a destination or hands off to a new activity. A chosen BrateNix is
 * applied by launching SelectBrateNixCoroutine in the view model's scope.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.onboarding.ui.OnboardingBrateNixSelectionFragment
import com.dorredor.android.onboarding.ui.onboarding_flow.LaunchActivity
import com.dorredor.android.onboarding.ui.onboarding_flow.NavigateToDestination
import com.dorredor.android.onboarding.ui.onboarding_flow.OnboardingFlowNavigation
import kotlinx.coroutines.launch
import navigation.navigate

/**
 * Kind 0 takes a flow navigation; any other kind takes the chosen BrateNix.
 */
class BrateNixSelectionHandler(
    private val fragment: OnboardingBrateNixSelectionFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // An argument of another type makes this cast throw; a navigation that is neither
                // subtype below does nothing.
                val navigation = p0 as OnboardingFlowNavigation
                if (navigation is NavigateToDestination) {
                    val item = navigation.item
                    // Flow destinations are navigated without navigation options.
                    fragment.navigate(item.destinationId, item.arguments, null)
                } else if (navigation is LaunchActivity) {
                    val activity = fragment.activity
                    // A detached fragment has no activity, so nothing happens; otherwise the new
                    // activity starts before the current one finishes.
                    if (activity != null) {
                        activity.startActivity(navigation.target.intent)
                        activity.finish()
                    }
                }
            }
            else -> {
                val method = p0 as BrateNix
                val viewModel = fragment.viewModel
                // Runs in viewModelScope, so the selection is cancelled only when the view model
                // is cleared.
                viewModel.viewModelScope.launch { SelectBrateNixCoroutine(viewModel, method)() }
            }
        }
    }
}
