package app.onboarding4

import com.dorredor.android.onboarding.nav_items.OnboardingWhatsNewNavigationItem

/**
 * Opens the what's new screen.
 */
data class OnboardingWhatsNewAction(val navigationItem: OnboardingWhatsNewNavigationItem) : OnboardingNavEvent
