package app.onboarding2

/**
 * One-off events the onboarding view models send to their screens.
 */
abstract class OnboardingEvent

/** Sign-in from onboarding succeeded. */
object SnackBarSuccessEvent : OnboardingEvent()

/** Sign-in from onboarding did not succeed. */
object SnackBarEvent : OnboardingEvent()

/** The screen starts sign-in through its activity. */
object AuthorizeActivity : OnboardingEvent()

/** The screen navigates up. */
object ChangeEvent : OnboardingEvent()
