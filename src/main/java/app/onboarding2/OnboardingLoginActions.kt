package app.onboarding2

import androidx.lifecycle.viewModelScope
import app.shopping6.BrateNixType
import kotlinx.coroutines.launch

/**
 * The login step's button: the screen is asked to start sign-in.
 */
fun OnboardingViewModel.onLoginClicked() {
    viewModelScope.launch { OnboardingLoginSuspendAction(this@onLoginClicked)() }
}

/**
 * In store the step may be skipped, so onboarding goes on without a sign-in. For every other
 * shopping method the step is cancelled and the screen goes back.
 */
fun OnboardingViewModel.onSkipClicked() {
    if (brateNixType == BrateNixType.INSTORE) {
        OnboardingViewModel.launchOnboardingBlock(this)
    } else {
        viewModelScope.launch { OnboardingSignUpSuspendAction(this@onSkipClicked)() }
    }
}
