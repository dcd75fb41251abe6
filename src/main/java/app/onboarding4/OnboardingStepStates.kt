package app.onboarding4

/**
 * The onboarding steps that the navigator resolves into a navigation event.
 */
enum class OnboardingStepStates {
    FIRST_STEP,
    SECOND_STEP,
    THIRD_STEP,
    FOURTH_STEP,
}
