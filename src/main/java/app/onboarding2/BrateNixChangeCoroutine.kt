package app.onboarding2

import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import com.dorredor.android.onboarding.nav_items.OnboardingLoginToCnCSearchNavigationItem

internal suspend fun OnboardingViewModel.navigateToBrateNixChange() {
    // Same navigation item as onboarding search, but each call gets a new BrateNixChange
    // bundle.
    eventChannel.send(
        NavigationEvent(
            OnboardingLoginToCnCSearchNavigationItem(
                CnCSearchBundle.BrateNixChange()
            ),
        ),
    )
}
