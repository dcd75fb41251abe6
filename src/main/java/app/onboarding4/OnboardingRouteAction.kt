package app.onboarding4

import app.navigation.OnboardingMainIntent

/**
 * Leaves onboarding for the main screen.
 */
data class OnboardingRouteAction(val target: OnboardingMainIntent) : OnboardingNavEvent
