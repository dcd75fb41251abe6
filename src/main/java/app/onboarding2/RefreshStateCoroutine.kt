package app.onboarding2

import events.AllDayPeriod

class RefreshStateCoroutine(private val viewModel: OnboardingViewModel2) {
    suspend operator fun invoke() {
        // Sends AllDayPeriod on the onboarding channel; the caller suspends until send returns.
        viewModel.onboardingChannel.send(AllDayPeriod)
    }
}
