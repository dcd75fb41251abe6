package app.onboarding2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by [OnboardingViewModel.launchOnboardingBlock] whenever the sign-in started from
 * onboarding moves on: onboarding continues with the login bundle the screen was opened with.
 */
class OnboardingLaunchBlock(
    private val viewModel: OnboardingViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OnboardingViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        OnboardingFlowSuspendAction(viewModel.loginFlowBundle, viewModel)()
    }
}
