package app.onboarding4

/**
 * What the onboarding navigator asks its screen to do next.
 */
sealed interface OnboardingNavEvent
